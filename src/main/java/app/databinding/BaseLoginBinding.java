/*
 * Abstract data-binding base for the login screen. LoginBinding builds a fourteen-slot bindings
 * array and passes thirteen of its entries here in a fixed parameter order. The base stores six of
 * them as public final fields: the two account texts, the nested toolbar binding and three further
 * text views.
 */
package app.databinding;

public abstract class BaseLoginBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView accountText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView passwordText;

    /**
     * This is the binding of the included toolbar layout, not a plain view. LoginBinding registers
     * it as a contained binding, so its rebinds and its lifecycle owner follow the outer binding.
     */
    @androidx.annotation.NonNull
    public final app.databinding.AbstractImageBinding toolbarBinding;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkText2;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView submitText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView registerText;

    public BaseLoginBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView accountText, androidx.appcompat.widget.AppCompatTextView passwordText
        , androidx.constraintlayout.widget.Guideline guideline13, androidx.constraintlayout.widget.Guideline guideline29
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView3, app.databinding.AbstractImageBinding toolbarBinding
        , androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView phoneText
        , androidx.appcompat.widget.AppCompatTextView linkText1, androidx.appcompat.widget.AppCompatTextView linkText2
        , androidx.appcompat.widget.AppCompatTextView submitText, androidx.appcompat.widget.AppCompatTextView registerText
        , androidx.appcompat.widget.AppCompatTextView backText
    ) {
        // The local-field count comes from the subclass, and ViewDataBinding sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountText = accountText;
        this.passwordText = passwordText;
        this.toolbarBinding = toolbarBinding;
        this.linkText2 = linkText2;
        this.submitText = submitText;
        this.registerText = registerText;
    }
}
