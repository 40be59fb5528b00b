package com.welsalia.base;

import androidx.databinding.DataBinderMapper;

/** Stand-in for this library module's data binding mapper; the app's layouts use none of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
