// Stand-in for BRVAH 2.x MultiItemEntity (com.chad.library.adapter.base.entity): an item that says its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
