/*
 * Holds the palette dialog's body and title recycler views and the LampBodyVM bound to it.
 * Subclasses store the model through the abstract setBodyViewModel. getBodyViewModel just reads
 * the stored field, so it returns null until a model has been set.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavel.atmospherelamp.vm.LampBodyVM;

/**
 * Data binding for R.layout.dialog_more_lamp. The palette titles, and the colours of the chosen palette from bodyViewModel.
 */
public abstract class DialogMoreLampBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final RecyclerView recyclerTitle;

  /**
   * Bindable, so a new model is announced to listeners under its BR id.
   */
  @Bindable
  protected LampBodyVM mBodyViewModel;

  protected DialogMoreLampBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerBody, RecyclerView recyclerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBody = recyclerBody;
    this.recyclerTitle = recyclerTitle;
  }

  public abstract void setBodyViewModel(@Nullable LampBodyVM bodyViewModel);

  @Nullable
  public LampBodyVM getBodyViewModel() {
    return mBodyViewModel;
  }
}
