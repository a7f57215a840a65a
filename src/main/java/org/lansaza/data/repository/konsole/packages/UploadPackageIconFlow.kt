/*
 * Presents an untyped upstream flow as a flow of UrlImgResponseDomainModel. Each collect
 * re-collects the upstream and routes every value through UploadPackageIconCollector for
 * conversion.
 */
package org.lansaza.data.repository.konsole.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.konsole.UrlImgResponseDomainModel

internal class UploadPackageIconFlow(
    val thisUnsafeTransformInlined: Flow<*>
) : Flow<UrlImgResponseDomainModel> {
    override suspend fun collect(collector: FlowCollector<UrlImgResponseDomainModel>) {
        thisUnsafeTransformInlined.collect(UploadPackageIconCollector(collector))
    }
}
