/* Stand-in for the image-picker library's ImageProvider. */
package y2;

public enum a_2 {
    GALLERY,
    CAMERA
}
