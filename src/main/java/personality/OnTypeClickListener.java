/* Told which type of the types grid was tapped. */
package personality;

public interface OnTypeClickListener {
    void onTypeClick(String key);
}
