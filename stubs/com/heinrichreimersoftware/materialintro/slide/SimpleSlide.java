// Stand-in for material-intro's SimpleSlide and its Builder, a library not served here. The
// callers set the builder's fields; build() makes the slide.
package com.heinrichreimersoftware.materialintro.slide;

public class SimpleSlide {
    public final int background;
    public final int backgroundDark;
    public final int title;
    public final int description;
    public final int image;
    public final int layout;

    SimpleSlide(Builder builder) {
        background = builder.background;
        backgroundDark = builder.backgroundDark;
        title = builder.title;
        description = builder.description;
        image = builder.image;
        layout = builder.layout;
    }

    public static class Builder {
        // Colour resource
        public int background;
        // Status bar colour resource
        public int backgroundDark;
        // String resource
        public int title;
        // String resource
        public int description;
        // Drawable resource
        public int image;
        // Layout resource (stored; the stand-in builds its views in code)
        public int layout;

        public SimpleSlide build() {
            return new SimpleSlide(this);
        }
    }
}
