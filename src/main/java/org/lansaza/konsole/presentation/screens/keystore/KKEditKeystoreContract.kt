/*
 * Declares the keystore screen's state, its events and its effects. The state covers the list of
 * keystores, the form for creating a new keystore with its alias and two passwords, and a
 * confirmation dialog for deleting one. Downloads report OnDownloadingKeystore with a keystore
 * name, and failures report OnNetworkError.
 */
package org.lansaza.konsole.presentation.screens.keystore

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.konsole.KeystoreDomainModel

class KKEditKeystoreContract {

    /**
     * The defaults describe an idle screen with no keystores, both dialogs hidden and nothing
     * selected; each text field is null until the user types into it.
     */
    data class State(
        val status: Status = Status.IDLE,
        val showNewKeystoreDialog: Boolean = false,
        val keystoreAlias: String? = null,
        val storePassword: String? = null,
        val aliasPassword: String? = null,
        val keystores: List<KeystoreDomainModel> = emptyList(),
        val isKeystoreDialogConfirmable: Boolean = false,
        val selectedKeystoreName: String? = null,
        val showDeleteKeystoreDialog: Boolean = false,
        val deletingKeystoreId: String? = null,
        val deletingKeystoreName: String? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        object NewKeystoreClicked : Event()
        object NewKeystoreCancelClicked : Event()
        data class OnKeystoreAliasFiledTextChange(val keystoreAlias: String) : Event()
        data class OnStorePasswordFiledTextChange(val storePassword: String) : Event()
        data class OnAliasPasswordFiledTextChange(val aliasPassword: String) : Event()
        data class OnKeystorePicked(val uri: Uri, val activity: Activity) : Event()
        object OnCreateKeystore : Event()
        /**
         * Opening the delete dialog is the only event here that carries both the id and the name
         * of the keystore to delete.
         */
        data class OnShowDeleteKeystoreDialog(val keystoreId: String, val keystoreName: String) : Event()
        object OnDeleteKeystoreDialogCancel : Event()
        object OnDeleteKeystoreDialogConfirm : Event()
        /**
         * A download carries a Context together with the keystore's id and name, and the name is
         * echoed back in OnDownloadingKeystore.
         */
        data class OnDownloadKeystore(val context: Context, val keystoreId: String, val keystoreName: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class OnDownloadingKeystore(val name: String) : Effect()
        object OnNetworkError : Effect()
    }

    enum class Status {
        IDLE, LOADING
    }
}
