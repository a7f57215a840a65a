package org.lansaza.konsole

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.BeforeClass
import org.junit.Rule
import org.lansaza.stubs.ReplacementServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Base of the job tests: the app runs from KonsoleActivity through KonsoleApp against the
 * replacement server; each test signs in with an account of its own through the sign-in stand-in.
 */
abstract class JobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            ReplacementServer.shared
        }
    }

    @get:Rule val rule = createAndroidComposeRule<KonsoleActivity>()

    val server get() = ReplacementServer.shared

    fun str(id: Int, vararg args: Any): String = rule.activity.getString(id, *args)

    /** Names the stand-in Google account (id, email, name) that the next sign-in gets. */
    fun googleAccount(name: String = "Kreator ${UUID.randomUUID().toString().take(8)}"): String {
        val id = UUID.randomUUID().toString()
        System.setProperty("konsole.googleAccount", "$id,$id@example.com,$name")
        return name
    }

    /** J2's path: taps sign-in on onboarding and waits for Home. */
    fun signIn(name: String = googleAccount()): String {
        waitFor(str(R.string.ob_sing_in), ignoreCase = true).performClick()
        waitFor(str(R.string.kk_title))
        return name
    }

    fun waitFor(text: String, substring: Boolean = false, ignoreCase: Boolean = false, timeoutMs: Long = 10_000): SemanticsNodeInteraction {
        rule.waitUntil(timeoutMs) {
            rule.onAllNodesWithText(text, substring, ignoreCase).fetchSemanticsNodes().isNotEmpty()
        }
        return rule.onAllNodesWithText(text, substring, ignoreCase)[0]
    }

    fun gone(text: String, timeoutMs: Long = 10_000) =
        rule.waitUntil(timeoutMs) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
}

/** Home's avatar opens the account screen. */
fun JobTest.openAccount() {
    rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Avatar").fetchSemanticsNodes().isNotEmpty() }
    rule.onAllNodesWithContentDescription("Avatar")[0].performClick()
    waitFor(str(R.string.ka_edit_profile))
}

/** Answers the next intent that the app started for a result, as the other app's screen would. */
fun JobTest.answer(result: (Intent) -> Intent): Intent {
    val activity = shadowOf(rule.activity)
    rule.waitUntil(10_000) { activity.peekNextStartedActivityForResult() != null }
    val started = activity.nextStartedActivityForResult.intent
    activity.receiveResult(started, Activity.RESULT_OK, result(started))
    rule.waitForIdle()
    return started
}

/** Types [text] into the field whose hint is [hint]. */
fun JobTest.type(hint: Int, text: String) =
    rule.onNode(hasSetTextAction() and hasText(str(hint))).performTextInput(text)

/** The dialog node with [text]: the one beside the dialog's cancel button. */
fun JobTest.inDialog(text: String) =
    rule.onNode(hasText(text, ignoreCase = true) and hasAnySibling(hasText(str(R.string.kk_cancel), ignoreCase = true)))

/** The system back button. */
fun JobTest.back() {
    rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
    rule.waitForIdle()
}

/**
 * Answers the photo picker with a [color] image made here, then the cropper with it cropped to the options the app
 * sent; the cropped file and those options.
 */
fun JobTest.pickAndCrop(name: String, color: Int): Pair<File, CropImageOptions> {
    val picked = File(rule.activity.cacheDir, "$name.png")
    picked.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    answer { Intent().setData(Uri.fromFile(picked)) }
    val cropped = File(rule.activity.cacheDir, "$name-cropped")
    lateinit var options: CropImageOptions
    answer { request ->
        val bundle = request.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        val source = bundle.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)!!
        options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        val image = BitmapFactory.decodeFile(source.path)
        cropped.outputStream().use {
            Bitmap.createScaledBitmap(image, options.outputRequestWidth, options.outputRequestHeight, true)
                .compress(options.outputCompressFormat, options.outputCompressQuality, it)
        }
        Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(source, Uri.fromFile(cropped), null, floatArrayOf(), null, 0, null, 1))
    }
    return cropped to options
}

/** A file that a picker hands over: content://picked/<name>, with its display name. */
fun JobTest.pickedFile(name: String, bytes: ByteArray): Uri {
    val file = File(rule.activity.cacheDir, name).apply { writeBytes(bytes) }
    Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
    return Uri.parse("content://picked/$name").also { uri ->
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
    }
}

class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** A call to the replacement server as the signed-in user (the token the app saved); the reply's body. */
fun JobTest.serverCall(method: String, path: String, body: RequestBody? = null): String {
    val prefs = rule.activity.getSharedPreferences(rule.activity.packageName, Context.MODE_PRIVATE)
    val request = Request.Builder().url(server.url + path).method(method, body)
        .header("Kreators-APIKey", System.getProperty("konsole.apiKey"))
        .header("Authorization", "Bearer " + prefs.getString("firebase_access_token", "")).build()
    return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}

/** The user the app saved. */
fun JobTest.savedUser(): JsonObject = JsonParser.parseString(
    rule.activity.getSharedPreferences(rule.activity.packageName, Context.MODE_PRIVATE).getString("user_info", "{}")).asJsonObject

