/*
 * Backs a profile edit screen. It loads the stored user into state, tracks edits to name, bio and
 * website, and uploads a picked profile or cover image. Each save or upload sets status to LOADING
 * and runs a flow from a domain use case. On each emission it writes a merged user record to
 * preferences, reloads that record into state, sets status back to IDLE and sends a one-shot
 * effect. Errors caught by a flow, and errors thrown to the coroutine handler, both end in
 * setNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import android.util.Log

import androidx.lifecycle.viewModelScope

import java.io.FileOutputStream
import java.nio.file.Files

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.model.konsole.UserInfoDomainModel
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.userInfo.konsole.UpdateUserInfo
import org.lansaza.domain.userInfo.konsole.UploadUserCover
import org.lansaza.domain.userInfo.konsole.UploadUserPicture
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract

/**
 * The stored user record is the state shared by every path here. GetPrefUserInfo reads it at start
 * and again after each SavePrefUserInfo write, so state.user is refreshed from storage instead of
 * being edited in place.
 */
class KKEditDevPageViewModel @Inject constructor(
    private val getUserInfo: GetPrefUserInfo,
    private val updateUserInfo: UpdateUserInfo,
    private val savePrefUserInfo: SavePrefUserInfo,
    private val uploadUserCover: UploadUserCover,
    private val uploadUserPicture: UploadUserPicture

) : BaseViewModel<KKEditDevPageContract.Event, KKEditDevPageContract.State, KKEditDevPageContract.Effect>(){

    /**
     * Logs the exception's class name and reports a network error: a failed call throws before
     * its flow exists, where the flows' catch does not reach.
     */
    private val errorHandler : CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("KK","ERROR TYPE : "+ exception::class.java.name)
        Log.e("KK","EXCEPTION")
        setNetworkError()
    }

    /**
     * The third setState reads viewState.value.user, so it relies on the second update already
     * being applied. Null fields turn into the text "null" through toString(). For example, a
     * stored user with no website leaves website as "null", and if no user is stored at all, all
     * five text fields become "null".
     */
    init{

       setState {
           copy( status = KKEditDevPageContract.Status.IDLE)
       }

       setState {
           copy(
               user = getUserInfo.exec()
           )
        }
        setState {
            copy(
                name = viewState.value.user?.name.toString(),
                pictureUrl = viewState.value.user?.pictureUrl.toString(),
                coverUrl = viewState.value.user?.coverUrl.toString(),
                bio = viewState.value.user?.description.toString(),
                website = viewState.value.user?.website.toString()
            )
        }
    }

    /**
     * This reads storage again rather than state.user, so each save copies onto the record as it
     * is now stored.
     */
    private fun getUserInfoToSave() : UserInfoDomainModel?{
        return getUserInfo.exec()
    }

    override fun setInitialState(): KKEditDevPageContract.State = KKEditDevPageContract.State()

    /**
     * Name, bio and website edits only change state. Nothing reaches the server until OnSaveClick,
     * which sends whatever those three fields hold at that moment.
     */
    override fun handleEvents(event: KKEditDevPageContract.Event) {
        when(event){
            is KKEditDevPageContract.Event.OnSaveClick -> {
                updateUserInfo()
            }
            is KKEditDevPageContract.Event.OnNameChange -> {
                setState {
                    copy(
                        name = event.filedNameText
                    )
                }
            }
            is KKEditDevPageContract.Event.OnBioChange -> {
                setState {
                    copy(
                    bio = event.filedBioText
                    )
                }
            }
            is KKEditDevPageContract.Event.OnWebsiteChange -> {
                setState {
                    copy(
                        website = event.filedWebsiteText
                    )
                }
            }

            is KKEditDevPageContract.Event.OnPictureImagePicked -> {
                // Unlike the cover, the picture field is not set to the local URI first, so the
                // shown picture changes only once the upload returns a URL.
                uploadPictureImage(event.activity, event.uri)
            }

            is KKEditDevPageContract.Event.OnCoverImagePicked -> {
                // The cover shows the picked local URI at once. It is replaced by the server URL
                // when the upload emits, and it keeps the local URI if the upload fails.
                setState {
                    copy(
                        coverUrl = event.uri.toString()
                    )
                }
                uploadCoverImage(event.activity, event.uri)
            }

        }
    }

    /**
     * The picked content is copied into a temp file before upload. If openInputStream returns
     * null, the method does nothing: no LOADING state, no upload and no effect. The temp file is
     * deleted in the coroutine's finally block, so it is removed once the upload flow completes or
     * throws.
     */
    private fun uploadPictureImage(activity : Activity, uri: Uri){
        activity.contentResolver.openInputStream(uri)?.use { inputStream ->
            val file = Files.createTempFile(null, null).toFile()
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            if (file.exists()) {
                setState {
                    copy(
                        status = KKEditDevPageContract.Status.LOADING
                    )
                }
                viewModelScope.launch (errorHandler) {
                    try {
                    // getType can return null for an unknown URI; the upload is then labelled as
                    // JPEG.
                    val fileType = activity.contentResolver.getType(uri) ?: "image/jpeg" // defaults jpeg
                    uploadUserPicture
                        .execute(file, fileType)
                        .catch {
                           setNetworkError()
                        }
                        .collect {
                            val userInfo = getUserInfoToSave()
                            if(userInfo != null){
                                // Only pictureUrl comes from the upload; every other field comes
                                // from the user last saved.
                                savePrefUserInfo.exec(
                                    userInfo.copy(
                                        id = viewState.value.user?.id.toString(),
                                        email = viewState.value.user?.email.toString(),
                                        name = viewState.value.user?.name.toString(),
                                        pictureUrl = it.url,
                                        status = viewState.value.user?.status.toString(),
                                        description = viewState.value.user?.description.toString(),
                                        coverUrl = viewState.value.user?.coverUrl.toString(),
                                        website = viewState.value.user?.website.toString()
                                    )
                                )
                            }
                            // user is reloaded from storage so it carries the new pictureUrl. If
                            // nothing was stored, no save happens and user becomes null, while
                            // pictureUrl still shows the uploaded URL.
                            setState {
                                copy(
                                    status = KKEditDevPageContract.Status.IDLE,
                                    user = getUserInfoToSave(),
                                    pictureUrl = it.url.toString()
                                )
                            }
                            // The effect is sent once for each emission of the upload flow, after
                            // state already holds the new URL.
                            setEffect { KKEditDevPageContract.Effect.OnPictureUploaded }
                        }
                    } finally {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Works the same way as uploadPictureImage, but it uses uploadUserCover, writes coverUrl and
     * sends OnCoverUploaded.
     */
    private fun uploadCoverImage(activity : Activity, uri: Uri){
        activity.contentResolver.openInputStream(uri)?.use { inputStream ->
            val file = Files.createTempFile(null, null).toFile()
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            if (file.exists()) {
                setState {
                    copy(
                        status = KKEditDevPageContract.Status.LOADING
                    )
                }
                viewModelScope.launch (errorHandler) {
                    try {
                    // Same fallback as for the picture: an unknown type is sent as JPEG.
                    val fileType = activity.contentResolver.getType(uri) ?: "image/jpeg" // defaults jpeg
                    uploadUserCover
                        .execute(file, fileType)
                        .catch {
                            setNetworkError()
                        }
                        .collect {
                            val userInfo = getUserInfoToSave()
                            if(userInfo != null){
                                // Only coverUrl comes from the upload; every other field comes
                                // from the user last saved.
                                savePrefUserInfo.exec(
                                    userInfo.copy(
                                        id = viewState.value.user?.id.toString(),
                                        email = viewState.value.user?.email.toString(),
                                        name = viewState.value.user?.name.toString(),
                                        pictureUrl = viewState.value.user?.pictureUrl.toString(),
                                        status = viewState.value.user?.status.toString(),
                                        description = viewState.value.user?.description.toString(),
                                        coverUrl = it.url,
                                        website = viewState.value.user?.website.toString()
                                    )
                                )
                            }
                            // As with the picture, user comes from storage. If nothing was stored,
                            // coverUrl still shows the uploaded URL.
                            setState {
                                copy(
                                    status = KKEditDevPageContract.Status.IDLE,
                                    user = getUserInfoToSave(),
                                    coverUrl = it.url.toString()
                                )
                            }
                            setEffect { KKEditDevPageContract.Effect.OnCoverUploaded }
                        }
                    } finally {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Sets LOADING before launching, so the screen shows loading before the coroutine starts. The
     * second LOADING inside the coroutine sets the same status again.
     */
    private fun updateUserInfo(){

        setState {
            copy(
                status = KKEditDevPageContract.Status.LOADING
            )
        }

        // The state is captured once before launch. Edits typed while the request runs are neither
        // sent nor saved by this call, and the saved record holds exactly the values that were
        // sent.
        val newState = viewState.value

        viewModelScope.launch(errorHandler) {
            setState {
                copy(
                    status = KKEditDevPageContract.Status.LOADING
                )
            }
            // Bio is sent as the description. Values still holding the text "null" from init are
            // sent as that text.
            updateUserInfo
                .execute(newState.name, newState.bio, newState.website)
                .catch {
                    setNetworkError()
                }
                .collect {

                    val userInfo = getUserInfoToSave()
                    if(userInfo != null){
                        // Name, bio and website come from the snapshot; the other fields come from
                        // the user last saved.
                        savePrefUserInfo.exec(
                            userInfo.copy(
                                id = viewState.value.user?.id.toString(),
                                email = viewState.value.user?.email.toString(),
                                name = newState.name,
                                pictureUrl = viewState.value.user?.pictureUrl.toString(),
                                status = viewState.value.user?.status.toString(),
                                description = newState.bio,
                                coverUrl = viewState.value.user?.coverUrl.toString(),
                                website = newState.website
                            )
                        )
                    }

                    // Unlike the upload paths, only user is refreshed here. The name, bio and
                    // website fields already hold the values that were saved.
                    setState {
                        copy(
                            status = KKEditDevPageContract.Status.IDLE,
                            user = getUserInfoToSave()
                        )
                    }
                    // OnUserUpdated is sent after state is back to IDLE, once for each emission of
                    // the update flow.
                    setEffect { KKEditDevPageContract.Effect.OnUserUpdated }
                }
        }
    }

    /**
     * Called from the flows' catch blocks and from errorHandler, so both kinds of failure take the
     * screen out of LOADING. The edited fields keep their values, so the user can try again.
     */
    private fun setNetworkError(){
        setState {
            copy(
                status = KKEditDevPageContract.Status.IDLE
            )
        }
        // The effect is sent after status returns to IDLE, so the screen reports the error with
        // loading already cleared.
        setEffect { KKEditDevPageContract.Effect.OnNetworkError }
    }


}
