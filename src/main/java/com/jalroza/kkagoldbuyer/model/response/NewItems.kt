package com.jalroza.kkagoldbuyer.model.response

/** A landing list item: the server sends new items in the same shape as every product card. */
typealias NewItems = ProductBuyers
