package listeners;

/**
 * What HSLanguagesActivity hands LanguageAdapter; a tap reaches the activity through the adapter's
 * context, so it declares no method.
 */
public interface OnLanguageSelectedListener {
}
