// Stand-in for the image cropper's controller and its events under the renamed package `crop`.
package crop

/** Takes the crop view's events; the last one is kept. */
class CropController {
    var lastEvent: CropEvent? = null

    companion object {
        fun onEvent(controller: CropController, event: CropEvent) {
            controller.lastEvent = event
        }
    }
}

/** An event of the crop view. */
class CropEvent(val name: String)
