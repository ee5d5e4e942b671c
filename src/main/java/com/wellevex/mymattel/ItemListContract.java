package com.wellevex.mymattel;

import java.util.List;

public interface ItemListContract extends StateHolder2 {

    List<Item> getItems();
}
