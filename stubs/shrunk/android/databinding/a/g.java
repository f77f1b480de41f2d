// Stands for the databinding adapters 1.3.1 android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged (shrunk name).
package android.databinding.a;

import android.databinding.adapters.TextViewBindingAdapter;

public interface g extends TextViewBindingAdapter.BeforeTextChanged {
}
