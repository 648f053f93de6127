package com.component.modifycity;

/**
 * The data-binding variable ids of the city module's layouts (what the data-binding compiler generates as BR; three,
 * as the module's DataBinderMapperImpl names them): _all is 0, the variables follow in name order.
 */
public class BR {
    public static final int _all = 0;
    public static final int checkedBigFont = 1;
    public static final int viewModel = 2;
}
