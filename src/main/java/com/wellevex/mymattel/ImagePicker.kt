/*
 * Lets an activity get an image or document from the camera, the gallery or a document chooser,
 * depending on the mode passed to showPicker. showPicker must run first, because it stores the
 * activity, root view and listener that the other methods read. It then either shows a popup
 * offering gallery or camera, or starts one source directly. Each source checks runtime
 * permissions first, and if any is missing it stops, so the user has to pick again after granting.
 * Results return through startActivityForResult with a separate request code per source.
 */
package com.wellevex.mymattel

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat

import java.io.File

class ImagePicker {
    /**
     * Set by showPicker and read by every other method, so calling any of them first throws
     * because the lateinit property is still unset.
     */
    lateinit var activity: Activity
    var imageView: ImageView? = null
    /**
     * Content URI of the MediaStore row that openCamera creates for the camera to write into. It
     * is null until then.
     */
    var imageUri: Uri? = null
    var onImagePickedListener: OnImagePickedListener? = null
    private lateinit var rootView: View
    var imagePickerMode: ImagePickerMode = ImagePickerMode.BOTH

    interface OnImagePickedListener {
        fun onImagePicked(Base64: String, extension: String,mimeType: String)
    }

    var cameraTitle = ""
    var galleryTitle = ""
    var  documentTitle = ""

    /**
     * The fields are assigned before the mode switch because showPopup, openCamera and openGallery
     * read them. BOTH shows the popup, while CAMERA and GALARY start that source directly.
     */
    fun showPicker(
        activity: Activity, rootView: View, imageView: ImageView? = null, imagePickerMode: ImagePickerMode = ImagePickerMode.BOTH,
        onImagePickedListener: OnImagePickedListener
    ) {


        this.activity = activity
        this.rootView= rootView
        this.imageView = imageView
        this.onImagePickedListener = onImagePickedListener
        this.imagePickerMode=imagePickerMode

        when(imagePickerMode){
            ImagePickerMode.BOTH -> showPopup()
            ImagePickerMode.CAMERA -> openCamera()
            ImagePickerMode.GALARY -> openGallery()
            ImagePickerMode.DOCUMENTS->{
                // Document picking also waits for hasPermissions, whose list always contains
                // CAMERA, so camera access is needed here too. If it is refused, nothing opens.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasPermissions()) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)

                    val mimetypes = arrayOf("image/jpg", "image/jpeg", "image/png","application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document","application/com.microsoft.word.doc","application/pdf")
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
                    try {
                        this.activity.startActivityForResult(Intent.createChooser(intent, StringProvider.getPlainString(this.activity, R.string.txt_upload)), 4377)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            this.activity,
                            "Please install a File Manager.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        }

    }

    /**
     * Builds a full-screen, focusable popup centred on rootView. The close button and the outside
     * area play the exit animation and then dismiss it, and each source button starts its picker
     * before closing the popup.
     */
    fun showPopup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions()) return
        val inflater = LayoutInflater.from(activity.applicationContext)
        val viewGroup =
            PopupPickerPhotoBinding.inflate(inflater)
                .root
        val context: Context = activity.applicationContext
        val popup = PopupWindow(context)
        val popupView = viewGroup.findViewById<View>(R.id.popup_view)!!
        val `in` =
            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.popup_in)
        // The entry animation is attached rather than started, so it runs when the popup content
        // is first drawn.
        popupView.animation = `in`
        popup.contentView = viewGroup
        popup.height = ViewGroup.LayoutParams.MATCH_PARENT
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.isOutsideTouchable = false
        popup.isFocusable = true
        val closeBtn: View = viewGroup.findViewById(R.id.btn_fermer)!!
        closeBtn.setOnClickListener { hidePopup(popup, popupView) }
        val touchOutSide: View = viewGroup.findViewById(R.id.touch_outside)!!
        touchOutSide.setOnClickListener { hidePopup(popup, popupView) }
        // consumes clicks on the popup itself so they don't reach the outside area
        val stopTouchButton: View = viewGroup.findViewById(R.id.popup_view)!!
        stopTouchButton.setOnClickListener { }
        popup.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        val btnGalerie: View = viewGroup.findViewById(R.id.btnGalerie)!!
        btnGalerie.setOnClickListener {
            openGallery()
            hidePopup(popup, popupView)
        }
        val btnCamera: View = viewGroup.findViewById(R.id.btnCamera)!!
        btnCamera.setOnClickListener {
            openCamera()
            hidePopup(popup, popupView)
        }
    }

    /**
     * Declared above the init block so the list exists when init appends to it, because Kotlin
     * runs initializers and init blocks in source order.
     */
    private var permissions: MutableList<String> = mutableListOf(Manifest.permission.CAMERA)

    init {
        // Storage permissions are added only up to API 28, so newer systems check CAMERA alone.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Returns true only when every listed permission is granted. Otherwise it requests the missing
     * ones with code 100 and returns false at once, so the caller stops. For example, on API 28
     * with only CAMERA granted, both storage permissions are requested and the result is false.
     */
    private fun hasPermissions(): Boolean {
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        for (permission in permissions) {
            val result = ContextCompat.checkSelfPermission(this.activity, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission)
            }
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            val PERMISSION_ALL = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.activity.requestPermissions(
                    listPermissionsNeeded.toTypedArray(),
                    PERMISSION_ALL
                )
            }
            return false
        }
        return true
    }

    fun openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions()) return

        // ACTION_PICK on the external images collection limits the choice to MediaStore images.
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        this.activity.startActivityForResult(photoPickerIntent, 4376)
    }

    /**
     * PopupDismissListener dismisses popup only when popup_out ends, so the window stays visible
     * for the whole exit animation.
     */
    fun hidePopup(popup: PopupWindow, view: View) {
        val out =
            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.popup_out)
        out.setAnimationListener(PopupDismissListener(popup))
        view.startAnimation(out)
    }

    fun openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions()) return
        // define the file-name to save photo taken by Camera activity
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        // create a Uri to save the image
        imageUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // Installs a VM policy with no checks enabled, which replaces any earlier StrictMode VM
        // policy before the capture intent is sent.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // create camera intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // set where the image is saved
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // start the image capture intent
        this.activity.startActivityForResult(intent, 7276)
    }

    /**
     * Requests a square 300 by 300 crop returned as data. If starting the activity throws, the
     * exception is caught and nothing starts.
     */
    fun cropImage(uri: Uri) {
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setData(uri)
            cropIntent.putExtra("crop", "true")
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            cropIntent.putExtra("outputX", 300)
            cropIntent.putExtra("outputY", 300)
            cropIntent.putExtra("return-data", true)
            activity.startActivityForResult(cropIntent, 3422)
        } catch (e: Exception) {
        }
    }


    /**
     * For content URIs, the resolver's MIME type is mapped to an extension, so image/png gives
     * png. Other URIs use the path, so /storage/a.jpg gives jpg. The result is null when the type
     * is unknown, and a URI without a path throws at fpath!!.
     */
    fun getFileExtension(uri: Uri): String? {
        val extension: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val contentResolver: ContentResolver = activity.contentResolver
            extension = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri))
        } else {
            val fpath = uri.path
            extension = MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(
                    File(fpath!!)
                ).toString()
            )
        }
        return extension
    }

}
