/* Stand-in for the native-ad loader's source: the listener that loaded ads go to (none in the fallback). */
package l4;

public class f3_2 {
    o5.v40 listener;
}
