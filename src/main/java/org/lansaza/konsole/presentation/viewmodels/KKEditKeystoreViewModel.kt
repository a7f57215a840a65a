/*
 * Backs the keystore editing screen: it turns contract events into state updates and runs the
 * list, upload, delete and download-URL use cases in viewModelScope. Each network action first
 * sets status to LOADING, then goes back to IDLE when a result arrives or through onNetworkError
 * when it fails. The new-keystore dialog enables its confirm button only when the alias, both
 * passwords and a picked file are all present. That file is kept in a private field rather than in
 * state, and uploadKeystore reads it from there. Deletion uses the id saved in state when the
 * delete dialog was opened.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.lifecycle.viewModelScope

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import org.lansaza.clean_arch_common.extension.toFile
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.keystore.DeleteKeystore
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl
import org.lansaza.domain.keystore.GetKeystores
import org.lansaza.domain.keystore.UploadKeystore
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract

import timber.log.Timber

class KKEditKeystoreViewModel @Inject constructor(
    private val getKeystores: GetKeystores,
    private val uploadKeystore: UploadKeystore,
    private val deleteKeystore: DeleteKeystore,
    private val getKeystoreDownloadUrl: GetKeystoreDownloadUrl
) : BaseViewModel<KKEditKeystoreContract.Event, KKEditKeystoreContract.State, KKEditKeystoreContract.Effect>() {

    /**
     * Catches exceptions thrown in the launched coroutines outside the flows' catch operators, so
     * the user still gets the idle status and the network-error effect.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ -> onNetworkError() }
    /**
     * Only retrieveKeystoreFile sets this, and both the confirm check and the upload need it to be
     * non-null.
     */
    private var selectedKeystoreFile: File? = null

    init {
        // Loading starts as soon as the view model is built, so the screen shows LOADING and then
        // the fetched list.
        getKeystoreList()
    }

    override fun setInitialState(): KKEditKeystoreContract.State {
        return KKEditKeystoreContract.State(
            status = KKEditKeystoreContract.Status.IDLE,
            showNewKeystoreDialog = false,
            keystoreAlias = "",
            storePassword = "",
            aliasPassword = "",
            keystores = emptyList(),
            isKeystoreDialogConfirmable = false,
            selectedKeystoreName = null
        )
    }

    override fun handleEvents(event: KKEditKeystoreContract.Event) {
        when (event) {
            is KKEditKeystoreContract.Event.NewKeystoreClicked -> {
                // Display new keystore dialog
                setState { copy(showNewKeystoreDialog = true) }
            }

            is KKEditKeystoreContract.Event.NewKeystoreCancelClicked -> {
                // Hide new keystore dialog
                setState { copy(showNewKeystoreDialog = false) }
            }

            is KKEditKeystoreContract.Event.OnKeystoreAliasFiledTextChange -> {
                // Assign new keystore dialog text from event
                setState {
                    // While copy's arguments are being worked out, viewState does not yet hold the
                    // new alias, so the new text is passed in. The other fields and the file come
                    // from the current state.
                    copy(
                        keystoreAlias = event.keystoreAlias.toString(),
                        isKeystoreDialogConfirmable = canConfirmKeystoreDialog(keystoreAlias = event.keystoreAlias)
                    )
                }
            }

            is KKEditKeystoreContract.Event.OnStorePasswordFiledTextChange -> {
                // Assign new keystore dialog text from event
                setState {
                    copy(
                        storePassword = event.storePassword.toString(),
                        isKeystoreDialogConfirmable = canConfirmKeystoreDialog(keystorePassword = event.storePassword)
                    )
                }
            }

            is KKEditKeystoreContract.Event.OnAliasPasswordFiledTextChange -> {
                // Assign new keystore dialog text from event
                setState {
                    copy(
                        aliasPassword = event.aliasPassword.toString(),
                        isKeystoreDialogConfirmable = canConfirmKeystoreDialog(keystoreAliasPassword = event.aliasPassword)
                    )
                }
            }

            is KKEditKeystoreContract.Event.OnKeystorePicked -> {
                // A file that cannot be resolved leaves the state and the selected file unchanged.
                retrieveKeystoreFile(event.uri, event.activity)
            }

            is KKEditKeystoreContract.Event.OnCreateKeystore -> {
                // The dialog closes before the upload starts. If the file or any field is missing,
                // uploadKeystore returns and nothing is sent.
                setState { copy(showNewKeystoreDialog = false) }
                uploadKeystore()
            }

            is KKEditKeystoreContract.Event.OnShowDeleteKeystoreDialog -> {
                // Display delete keystore dialog
                setState {
                    copy(
                        showDeleteKeystoreDialog = true,
                        deletingKeystoreId = event.keystoreId,
                        deletingKeystoreName = event.keystoreName
                    )
                }
            }

            is KKEditKeystoreContract.Event.OnDeleteKeystoreDialogCancel -> {
                // Hide delete keystore dialog
                setState {
                    copy(
                        showDeleteKeystoreDialog = false,
                        deletingKeystoreId = null,
                        deletingKeystoreName = null
                    )
                }
            }

            is KKEditKeystoreContract.Event.OnDeleteKeystoreDialogConfirm -> {
                // Hide delete keystore dialog and delete it
                setState { copy(showDeleteKeystoreDialog = false) }
                // The chosen id stays in deletingKeystoreId, and deleteKeystore reads it from
                // there.
                deleteKeystore()
            }

            is KKEditKeystoreContract.Event.OnDownloadKeystore -> {
                // Download keystore
                downloadKeystore(event.context, event.keystoreId, event.keystoreName)
            }
        }
    }



    /**
     * Every URL result switches back to IDLE, sends a downloading effect with the name, and hands
     * the URL to DownloadManager. A failure only reports a network error.
     */
    private fun downloadKeystore(context: Context, keystoreId: String, keystoreName: String) {
        setState { copy(status = KKEditKeystoreContract.Status.LOADING) }

        viewModelScope.launch(errorHandler) {
            getKeystoreDownloadUrl.execute(keystoreId)
                .catch { onNetworkError() }
                .collect { result ->
                    setState { copy(status = KKEditKeystoreContract.Status.IDLE) }
                    setEffect { KKEditKeystoreContract.Effect.OnDownloadingKeystore(keystoreName) }
                    runKeystoreDownload(
                        context,
                        result.url,
                        keystoreName
                    )
                }
        }
    }

    private fun runKeystoreDownload(
        context: Context,
        url: String,
        keystoreName: String
    ) {
        // This can be null, and then the download is silently skipped at enqueue.
        val downloadManager: DownloadManager? =
            context.getSystemService(DownloadManager::class.java)

        // For a keystore named "release", this gives "release.jks", which is used as both the
        // notification title and the saved file name.
        val fileName = "$keystoreName${".jks"}"
        // The URL is trimmed first, so leading or trailing whitespace from the server does not end
        // up in the parsed Uri.
        val uri = Uri.parse(url.trim())
        Timber.d("Uri: $uri, Url: $url")
        // The download may use either mobile data or Wi-Fi. A notification is shown while it runs
        // and stays after it completes, and the file is saved to the public Downloads directory.
        val request: DownloadManager.Request = DownloadManager.Request(uri)
            .setMimeType("application/octet-stream")
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(fileName)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )

        downloadManager?.enqueue(request)
    }


    private fun deleteKeystore() {
        // If no delete dialog set an id, this returns without showing LOADING.
        val keystoreId = viewState.value.deletingKeystoreId ?: return

        setState { copy(status = KKEditKeystoreContract.Status.LOADING) }

        viewModelScope.launch(errorHandler) {
            deleteKeystore
                .execute(keystoreId)
                .catch { onNetworkError() }
                .collect {
                    setState { copy(status = KKEditKeystoreContract.Status.IDLE) }
                    // The list is fetched again from the server instead of the deleted entry being
                    // removed locally.
                    getKeystoreList()
                }
        }
    }


    private fun retrieveKeystoreFile(uri: Uri, activity: Activity) {
        // When the Uri resolves, the file is kept for upload, its name is shown in the dialog, and
        // the confirm state is worked out again with the new file.
        uri.toFile(activity)?.also {
            selectedKeystoreFile = it.file
            setState {
                copy(
                    isKeystoreDialogConfirmable = canConfirmKeystoreDialog(),
                    selectedKeystoreName = it.name
                )
            }
        }
    }

    private fun canConfirmKeystoreDialog(
        keystoreAlias: String? = null,
        keystorePassword: String? = null,
        keystoreAliasPassword: String? = null
    ): Boolean {
        // A null argument falls back to the stored value. For example, with alias "a", store
        // password "p" and a blank alias password, the result is false even when a file is picked.
        val keystoreAliasIsPopulated = !(keystoreAlias ?: viewState.value.keystoreAlias).isNullOrBlank()
        val keystorePasswordIsPopulated = !(keystorePassword ?: viewState.value.storePassword).isNullOrBlank()
        val keystoreAliasPasswordIsPopulated =
            !(keystoreAliasPassword ?: viewState.value.aliasPassword).isNullOrBlank()
        val keystoreFileIsPopulated = selectedKeystoreFile != null
        return keystoreAliasIsPopulated && keystorePasswordIsPopulated && keystoreAliasPasswordIsPopulated && keystoreFileIsPopulated
    }


    private fun uploadKeystore() {
        // These early returns repeat the dialog's checks, so no upload is started without a file
        // and three non-blank fields.
        val keystoreFile = selectedKeystoreFile ?: return
        val keystoreAlias = viewState.value.keystoreAlias ?: ""
        val keystorePassword = viewState.value.storePassword ?: ""
        val keystoreAliasPassword = viewState.value.aliasPassword ?: ""
        if (keystoreAlias.isBlank() || keystorePassword.isBlank() || keystoreAliasPassword.isBlank()) return

        setState { copy(status = KKEditKeystoreContract.Status.LOADING) }

        viewModelScope.launch(errorHandler) {
            // take(1) keeps only the first emitted keystore. That keystore is appended to a copy
            // of the current list, with no new fetch.
            uploadKeystore.execute(
                keystoreFile,
                keystoreAlias,
                keystorePassword,
                keystoreAliasPassword
            )
                .take(1)
                .catch { onNetworkError() }
                .collect { newKeystore ->
                    val newList = viewState.value.keystores.toMutableList().apply {
                        add(newKeystore)
                    }
                    setState { copy(status = KKEditKeystoreContract.Status.IDLE, keystores = newList) }
                }
        }
    }

    private fun getKeystoreList() {
        setState { copy(status = KKEditKeystoreContract.Status.LOADING) }

        viewModelScope.launch(errorHandler) {
            // Each emission replaces the whole list and sets the status back to IDLE.
            getKeystores.execute()
                .catch { onNetworkError() }
                .collect { keystores ->
                    setState { copy(status = KKEditKeystoreContract.Status.IDLE, keystores = keystores) }
                }
        }
    }

    /**
     * Both the flows' catch blocks and errorHandler end up here. The status goes back to IDLE so
     * the loading animation stops, and the UI is told about the failure through an effect.
     */
    private fun onNetworkError() {
        // Stop showing loading animation
        setState { copy(status = KKEditKeystoreContract.Status.IDLE) }
        setEffect { KKEditKeystoreContract.Effect.OnNetworkError }
    }

}
