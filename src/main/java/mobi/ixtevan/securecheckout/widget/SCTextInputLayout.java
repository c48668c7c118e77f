/*
 * A compound view that inflates a text-input layout into itself and forwards calls to the two
 * inner widgets. Error state goes to the TextInputLayout, while text, hint, input rules, focus,
 * selection, font and listeners go to the NoSelectionEditText. Each constructor calls init, so
 * both fields are set before any forwarding method can run. The styled attribute sc_hint, when
 * present, becomes the edit text's hint at creation.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.securecheckout.R;

/**
 * Wraps a TextInputLayout holding a NoSelectionEditText.
 */
public class SCTextInputLayout extends RelativeLayout {

    private RelativeLayout rootView;

    private NoSelectionEditText editText;

    private TextInputLayout textInputLayout;

    private String hint;

    public SCTextInputLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SCTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SCTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Because the root passed is this view, the inflated children are attached here and
        // inflate returns this same view, so rootView refers to the container itself.
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sc_layout_text_input,this);

        editText = (NoSelectionEditText) findViewById(R.id.editText);
        textInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
        // The floating label is turned off, so any hint is shown only inside the edit text through
        // setHint.
        textInputLayout.setHintEnabled(false);

        if(attrs != null) {
            // The TypedArray is recycled right after the hint is read; reading it after recycle
            // would be invalid.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SCTextInputLayout);

            hint = a.getString(R.styleable.SCTextInputLayout_sc_hint);
            // When sc_hint is absent, getString gives null and setHint leaves the edit text's hint
            // untouched.
            setHint(hint);

            a.recycle();
        }

    }

    public void setErrorEnabled(boolean enabled){
        textInputLayout.setErrorEnabled(enabled);
    }

    public CharSequence getError(){
        return textInputLayout.getError();
    }

    public void setError(String value){
        textInputLayout.setError(value);
    }

    public boolean requestEditTextFocus(){
        return editText.requestFocus();
    }

    public void setHint(final String hint){
        // A null or empty hint is ignored, so this method cannot clear a hint that was set
        // earlier.
        if(!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
    }

    public void setFilters(InputFilter[] filters){
        editText.setFilters(filters);
    }

    public void setInputType(int type){
        editText.setInputType(type);
    }

    public void addTextChangedListener(TextWatcher watcher){
        editText.addTextChangedListener(watcher);
    }

    @Override
    public void setTextDirection(int direction) {
        // The direction is applied only to the edit text; super is not called, so the container
        // keeps its own direction.
        editText.setTextDirection(direction);
    }

    public CharSequence getText(){
        return editText.getText();
    }

    public void setText(String text){
        // Null or empty text is skipped, so setText("") leaves the current contents in place
        // instead of clearing them.
        if(!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }

    public void setImeOptions(int options) {
        editText.setImeOptions(options);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        editText.setOnEditorActionListener(l);
    }

    public void updateTypeFace(Context context, String fontIdentifier) {
        editText.updateTypeFace(context, fontIdentifier);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }
}
