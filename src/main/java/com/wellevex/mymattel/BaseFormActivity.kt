/*
 * Base activity for form screens that opens bottom-sheet pickers, runs SMS retrieval, applies a
 * stored language and routes picker results back to the form. formImagePicker is the shared state:
 * the picker's request codes come back through onActivityResult, which fills its three title
 * fields and then notifies its onImagePickedListener. requestPermissionsIfNeeded asks with request
 * code 100, and onRequestPermissionsResult uses that code to resume the picker in its current mode
 * once the camera permission is granted. Contacts and notification results go to
 * permissionCallback instead, which callers set before asking.
 */
package com.wellevex.mymattel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.OpenableColumns
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.wellevex.mymattel.domain.model.Plan
import com.wellevex.mymattel.form.FormTextInputLayout
import com.wellevex.mymattel.sms.MySMSBroadcastReceiver

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.Random

/**
 * Abstract because onClick from View.OnClickListener is not implemented here, so each subclass
 * supplies it.
 */
abstract class BaseFormActivity : AppCompatActivity(), View.OnClickListener, BaseActivity {
    /**
     * Must be assigned before any activity result or camera-permission result reaches this
     * activity, since both read it and reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formImagePicker: ImagePicker
    val loadingState = MutableLiveData<Boolean>(false)
    /**
     * Runs after any permission result that includes READ_CONTACTS or POST_NOTIFICATIONS, whether
     * granted or denied; the default does nothing.
     */
    var permissionCallback: () -> Unit = {}

    init {
        // The served activity library (1.3.1) predates view-model creation extras, which Hilt's
        // view-model factory reads the saved-state owner from: they are set up here as
        // ComponentActivity 1.5 and later set them up itself.
        enableSavedStateHandles()
    }

    /**
     * A new extras object is built on every read; the application key is added only when the
     * activity already has its application, and the launching intent's extras become the default
     * arguments seen by a SavedStateHandle.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            application?.let { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, it) }
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseFormActivity)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseFormActivity)
            intent?.extras?.let { set(DEFAULT_ARGS_KEY, it) }
        }

    /**
     * The anchor view is disabled before the sheet is built and is not re-enabled in this method;
     * the view itself is passed on to the TextFieldBinder.
     */
    fun <T, U, FORM> showSearchBottomSheetSpinner(
        view: View,
        activity: FragmentActivity,
        title: String,
        data: ArrayList<T>,
        parentCode: ((U?) -> FORM?)? = null,
        selectedCode: ((U?) -> String?)? = null,
        selectedItem: U? = null,
        isshow: Boolean = true,
        inputType: Int = 2,
        listener: FormTextInputLayout.SpinnerListener<U>? = null, targetView: TextView? = null
    ) {
        view.isEnabled = false
        // The sheet and its binder work on untyped items, so the typed arguments are handed over
        // as Any?.
        @Suppress("UNCHECKED_CAST")
        val bottomSheet = SearchSpinnerBottomSheet.newInstance(
            title,
            data as ArrayList<Any?>,
            parentCode as ((Any?) -> Any?)?,
            selectedCode as ((Any?) -> Any?)?,
            selectedItem,
            inputType,
            TextFieldBinder(parentCode as ((Any?) -> Any?)?, this@BaseFormActivity, selectedCode as ((Any?) -> Any?)?, targetView, listener as FormTextInputLayout.SpinnerListener<Any?>?, view)
        )

        // With isshow false the sheet is built but never shown, and the view stays disabled.
        if (isshow)
            bottomSheet.show(activity.supportFragmentManager, "SpinnerBottomSheet")
    }

    /**
     * The selection callback and the anchor are wrapped together in a PlanSelectListener, and the
     * anchor is disabled before the sheet is shown.
     */
    fun showSpinnerBottomSheet(
        anchor: View,
        context: FragmentActivity,
        title: String,
        items: List<Plan>,
        currentItem: String?,
        isshow: Boolean = true,
        listener: ((String?) -> Unit)? = null
    ) {
        anchor.isEnabled = false
        val bottomSheet = PlanApi(title, items, currentItem, PlanSelectListener(listener, anchor))

        if (isshow)
            bottomSheet.show(context.supportFragmentManager, "SpinnerBottomSheet")
    }

    companion object {
        /**
         * Being 0, this makes the non-success branch of isGooglePlayServicesAvailable return
         * false.
         */
        const val NO_FLAG = 0
    }

    /**
     * Returns true only when Play services reports SUCCESS; any other status, or an exception from
     * the check, gives false.
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        return try {
            val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
            val status: Int = googleApiAvailability.isGooglePlayServicesAvailable(context)
            if (status == ConnectionResult.SUCCESS) {
                return true
            }
            return NO_FLAG != 0
        } catch (ignored: Exception) {
            false
        }
    }

    fun startSmsRetriever(SmsListener: SmsListener) {
        // receiverRegistered keeps the receiver from being registered twice when this is called
        // again before stopSmsRetriever.
        if (isGooglePlayServicesAvailable(applicationContext) && !receiverRegistered) {
            if (isGooglePlayServicesAvailable(applicationContext)) {
                val client = SmsRetriever.getClient(applicationContext)
                val task: Task<Void> = client.startSmsRetriever()
                // Both outcome listeners are empty, so whether the retriever started is not acted
                // on here.
                task.addOnSuccessListener { }
                task.addOnFailureListener { }
            }
            // The listener is attached before registration, so it is already in place when the
            // first broadcast can arrive.
            smsReceiver.smsListener = SmsListener

            // registering the SMS broadcast receiver

            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // From API 33 the receiver is registered with the not-exported flag; older versions
            // use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                receiverRegistered = true
                registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                receiverRegistered = true
                registerReceiver(smsReceiver, intentFilter)
            }


        }

    }

    /**
     * One receiver per activity instance; receiverRegistered tracks whether it is currently
     * registered.
     */
    val smsReceiver = MySMSBroadcastReceiver()
    var receiverRegistered = false

    fun stopSmsRetriever() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the flag is checked and cleared first.
        if (isGooglePlayServicesAvailable(applicationContext) && receiverRegistered) {
            receiverRegistered = false
            unregisterReceiver(smsReceiver)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The device language is the fallback when no language has been stored; for example, with
        // nothing stored and a French device, "fr" is passed to LocaleHelper.setLocale.
        val def = Locale.getDefault().language
        def.apply {
            val lang=PreferenceManager.getDefaultSharedPreferences(newBase).getString("Locale.Helper.Selected.Language", def)
            // The preference is read again with lang as its default, which yields the same value
            // as the first read.
            var context = LocaleHelper.setLocale(newBase,PreferenceManager.getDefaultSharedPreferences(newBase).getString("Locale.Helper.Selected.Language", lang))
            super.attachBaseContext(context)
            val globalConfig = Configuration(context.resources.configuration)
            // Applying the wrapped context's configuration as an override has to happen here,
            // before the activity's resources are first used.
            applyOverrideConfiguration(globalConfig)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializes the shared analytics instance
        FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
    }

    /**
     * Only a result code of 0 (RESULT_CANCELED) is ignored; RESULT_OK (-1) and any custom code go
     * on to the request-code dispatch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        var next: Intent?
        val imagePicker= formImagePicker
        if (resultCode != 0) {
            when (requestCode) {
                // file chosen in the document browser
                4376 -> {
                    data?.apply {
                        // A null intent skips this case, but an intent without a URI throws here;
                        // the document title is set before cropping so it is ready when the crop
                        // result comes back.
                        val uri = this.data!!
                        formImagePicker.documentTitle=   imagePicker.getFileExtension(uri)?:""

                        imagePicker.cropImage(uri)
                    }
                }
                // photo taken with the camera
                7276 -> {
                    // Any failure, including a null imageUri at the cropImage call, is swallowed
                    // and the result is dropped.
                    try {
                        formImagePicker.imageUri?.apply {
                            formImagePicker.documentTitle=    imagePicker.getFileExtension(this)?:""
                        }

                        imagePicker.cropImage(imagePicker.imageUri!!)
                    } catch (e: Throwable) {
                    }
                }
                // bitmap returned in the result extras
                3422 -> {
                    next = data
                    val extras = next!!.extras
                    var selectedBitmap = extras!!.getParcelable<Bitmap>("data")
                    // Only bitmaps above 1000 on both sides are cut to a tenth: 3000x2000 becomes
                    // 300x200, while 3000x800 is kept as it is.
                    if (selectedBitmap!!.height > 1000 && selectedBitmap.width > 1000) {
                        selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap, selectedBitmap.width / 10, selectedBitmap.height / 10, false)
                    }
                    imagePicker.imageView?.apply{
                        Glide.with(context!!).load(
                            selectedBitmap
                        )
                            .fitCenter().into(imagePicker.imageView!!)
                    }


                    val bs = ByteArrayOutputStream()
                    // PNG is lossless, so the quality of 100 has no effect; flag 0 is
                    // Base64.DEFAULT, which wraps lines, and cameraTitle receives that text of the
                    // possibly scaled bitmap.
                    selectedBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, bs)
                    val outStr = Base64.encodeToString(bs.toByteArray(), 0)

                    formImagePicker.cameraTitle=outStr


                    // Reading the extra again gives the unscaled bitmap, which is saved as a JPEG
                    // at quality 90 in the cache folder.
                    val bitmap = extras!!.getParcelable<Bitmap>("data")
                    if (bitmap != null) {
                        val paths: String =
                            imagePicker.activity.applicationContext.cacheDir.absolutePath + "/my_images"
                        val dir = File(paths)
                        dir.mkdirs()

                        // Names range from Image-0 to Image-9999, so an existing file with the
                        // same name is deleted and replaced.
                        val outFile = File(dir, "Image-" + Random().nextInt(10000) + ".jpg")
                        if (outFile.exists()) {
                            outFile.delete()
                        }
                        try {
                            val outStream = FileOutputStream(outFile)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
                            // The path is stored before the stream is flushed and closed; if
                            // opening or writing fails, galleryTitle keeps its earlier value.
                            formImagePicker.galleryTitle =outFile.absolutePath
                            outStream.flush()
                            outStream.close()
                        } catch (e: Exception) {
                        }
                    }

                    // documentTitle is not set in this case, so it carries whatever an earlier
                    // document or camera result left.
                    formImagePicker.onImagePickedListener?.onImagePicked(imagePicker.cameraTitle,imagePicker.galleryTitle,imagePicker.documentTitle)
                }

                // file picked from storage
                4377 -> if (resultCode == RESULT_OK) {
                    try {

                        val selectedImageUri = data!!.data
                        var result: String =""
                        val FileType: String
                        // The display name is looked up only for content URIs; for any other
                        // scheme result stays empty and so does the file type.
                        if (selectedImageUri!!.scheme == "content") {
                            val cursor = imagePicker.activity.contentResolver.query(selectedImageUri, null, null, null, null)
                            cursor?.use {
                                if (it.moveToFirst()) {
                                    result =
                                        it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                }
                            }
                        }
                        val dotIndex = result.lastIndexOf('.')
                        // Takes the text after the last dot: "report.final.pdf" gives "pdf", and
                        // "README" gives "".
                        FileType = if (dotIndex != -1) result.substring(dotIndex + 1) else ""

                        val iStream =
                            imagePicker.activity.contentResolver.openInputStream(selectedImageUri)
                        val bytes = ByteArrayOutputStream()
                        // The whole file is read into memory in passes of up to 4 MiB; len holds
                        // the count from each read, and the loop ends when read returns -1.
                        val buffer = ByteArray(4 * 1024 * 1024)
                        var len = 0
                        iStream.use {
                            while (iStream?.read(buffer)?.also { len = it } != -1) {
                                bytes.write(buffer, 0, len)
                            }
                        }

                        val encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                        formImagePicker.cameraTitle=encodedImage
                        // galleryTitle is passed unchanged from earlier results, and documentTitle
                        // is not updated here.
                        formImagePicker.onImagePickedListener?.onImagePicked(encodedImage,formImagePicker.galleryTitle,FileType)
                    } catch (e: Exception) {
                        // On any failure all three titles are cleared and the listener is told
                        // with empty strings.
                        formImagePicker.cameraTitle=""
                        formImagePicker.galleryTitle=""
                        formImagePicker.documentTitle = ""

                            formImagePicker.onImagePickedListener?.onImagePicked(
                                "",
                                "",
                                ""
                            )

                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera branch runs only for request code 100 from requestPermissionsIfNeeded, and
        // only when no requested permission was denied.
        if (permissions.contains(Manifest.permission.CAMERA)) {
            val imagePicker = formImagePicker
            if (requestCode == 100) {
                val permissionsDenied = HashMap<String, Int>()
                var deniedCount = 0
                for (i in grantResults.indices) {
                    // Check if permission is granted or not
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        permissionsDenied[permissions[i]] = grantResults[i]
                        deniedCount++
                    }
                }
                if (deniedCount == 0) {
                    // The picker resumes in the mode it was in when the permission was requested;
                    // if anything was denied, nothing happens.
                    when (imagePicker.imagePickerMode) {
                        ImagePickerMode.CAMERA -> imagePicker.openCamera()
                        ImagePickerMode.GALARY -> imagePicker.openGallery()
                        ImagePickerMode.BOTH -> imagePicker.showPopup()
                        else -> {}
                    }
                }
            }
        }

        // This check is separate from the camera branch, so a single result that holds both kinds
        // of permission reaches both.
        if (permissions.contains(Manifest.permission.READ_CONTACTS) || permissions.contains(Manifest.permission.POST_NOTIFICATIONS)
        )
            permissionCallback.invoke()
    }


    override fun hideKeyboard() {
        try {
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the null assertion throws, the exception is caught, and the
            // keyboard is left as it is.
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns true when the permission is already granted; otherwise it requests it with code 100
     * and returns false, so the caller continues from onRequestPermissionsResult.
     */
    fun requestPermissionsIfNeeded(permissionName: String): Boolean {
        val deniedPermissions = ArrayList<String>()
        for (permission in listOf(permissionName)) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission)
            }
        }
        return if (deniedPermissions.isNotEmpty()) {
            // Requesting the permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(deniedPermissions.toTypedArray<String>(), 100)
            }
            false
        } else {
            true
        }
    }

    override fun fadeCacheLayout(show: Boolean) {
        val animation: Animation
        val set = AnimationSet(false)

        // Fading in takes 1000 ms and slows toward the end, while fading out takes 500 ms and
        // speeds up.
        if (show) {
            animation = AlphaAnimation(0f, 1f)
            animation.interpolator = DecelerateInterpolator()
            animation.duration = 1000
        } else {
            animation = AlphaAnimation(1f, 0f)
            animation.interpolator = AccelerateInterpolator()
            animation.duration = 500
        }
        set.addAnimation(animation)
        try {
            // The visibility is set right after the animation is attached; if the layout has no
            // cacheLayout view, the exception is caught and nothing changes.
            findViewById<View>(R.id.cacheLayout)!!.animation = set
            if (show) findViewById<View>(R.id.cacheLayout)!!.visibility = View.VISIBLE
            else findViewById<View>(R.id.cacheLayout)!!.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }
}
