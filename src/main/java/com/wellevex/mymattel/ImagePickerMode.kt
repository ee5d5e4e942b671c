package com.wellevex.mymattel

/**
 * What ImagePicker.showPicker opens: the camera-or-gallery popup, the camera, the gallery, or the
 * document chooser.
 */
enum class ImagePickerMode {
    BOTH,
    CAMERA,
    GALARY,
    DOCUMENTS
}
