package com.jalroza.kkagoldbuyer.model.response

/** A landing list item: the server sends popular items keyed by id, as search results are. */
typealias PopularItems = Product
