package com.jalroza.kkagoldbuyer.model.response

/** A landing list item: the server sends promotions in the same shape as every product card. */
typealias PromotionItems = ProductBuyers
