/*
 * Data binding for the dialog that offers viewing here or on the TV; the constructor finds its
 * three text views by id. It has no variables, so every data binding hook does nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

/** Binding of cast_option_dialog_layout: "View here", "View on TV" and the options title. It has no variables. */
public class CastOptionDialogLayoutBinding extends ViewDataBinding {
    public final TextView hereButton;
    public final TextView viewOnTvButton;
    public final TextView viewingOptionsText;

    public CastOptionDialogLayoutBinding(DataBindingComponent component, View root) {
        // The third argument 0 tells ViewDataBinding there are no observable local fields, which
        // matches onFieldChange always returning false.
        super(component, root, 0);
        hereButton = root.findViewById(R.id.hereButton);
        viewOnTvButton = root.findViewById(R.id.viewOnTvButton);
        viewingOptionsText = root.findViewById(R.id.viewingOptionsText);
    }

    public static CastOptionDialogLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root gets no layout params from a
        // container, and passes a null component.
        return new CastOptionDialogLayoutBinding(null, inflater.inflate(R.layout.cast_option_dialog_layout, null, false));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, which tells callers the variable was not set.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
