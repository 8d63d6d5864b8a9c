package com.dranerio.common;

/**
 * The common module has no binding layouts, so its mapper answers for none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
