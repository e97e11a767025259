// Stand-in for the Google Cast framework's SessionProvider (obfuscated h6.j_2), which cannot run
// here. The app names it only as a list element type and provides none.
package h6;

public abstract class j_2 {
}
