// Stand-in for material-intro's IntroActivity, a library not served here. It shows the slides it
// is given (image, white title and description on the slide's colour), one at a time: the next
// button moves on and finishes after the last slide, the back button returns. Views are built in
// code.
package com.heinrichreimersoftware.materialintro.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {
    public View buttonBack;
    public View buttonNext;
    // A "get started" button on the last slide that finishes
    public boolean buttonCtaVisible = true;
    // Kept; the stand-in's buttons are not tinted
    public int buttonCtaTintMode;

    private final List<SimpleSlide> slides = new ArrayList<>();
    private int position;
    private LinearLayout page;
    private ImageView image;
    private TextView title;
    private TextView description;
    private Button cta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        image = new ImageView(this);
        title = new TextView(this);
        title.setTextSize(24);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        description = new TextView(this);
        description.setGravity(Gravity.CENTER);
        description.setTextColor(Color.WHITE);
        page.addView(image);
        page.addView(title);
        page.addView(description);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        cta = new Button(this);
        cta.setText("Get started");
        cta.setOnClickListener(v -> finish());
        root.addView(cta);
        LinearLayout buttons = new LinearLayout(this);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(v -> {
            if (position > 0) show(position - 1);
        });
        Button next = new Button(this);
        next.setText("Next");
        next.setOnClickListener(v -> {
            if (position < slides.size() - 1) show(position + 1);
            else finish();
        });
        buttons.addView(back);
        buttons.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1f));
        buttons.addView(next);
        root.addView(buttons);
        buttonBack = back;
        buttonNext = next;
        setContentView(root);
        updateButtons();
    }

    public void addSlide(SimpleSlide slide) {
        slides.add(slide);
        if (slides.size() == 1) show(0);
        else updateButtons();
    }

    // Updates the call-to-action button and the next button's label for the current slide
    public void updateButtons() {
        if (cta == null) return;
        boolean last = position >= slides.size() - 1;
        cta.setVisibility(buttonCtaVisible && last && !slides.isEmpty() ? View.VISIBLE : View.GONE);
        ((Button) buttonNext).setText(last ? "Done" : "Next");
    }

    private void show(int index) {
        position = index;
        SimpleSlide slide = slides.get(index);
        title.setText(slide.title != 0 ? getString(slide.title) : "");
        description.setText(slide.description != 0 ? getString(slide.description) : "");
        if (slide.image != 0) image.setImageResource(slide.image);
        else image.setImageDrawable(null);
        if (slide.background != 0) page.setBackgroundColor(ContextCompat.getColor(this, slide.background));
        if (slide.backgroundDark != 0) getWindow().setStatusBarColor(ContextCompat.getColor(this, slide.backgroundDark));
        updateButtons();
    }
}
