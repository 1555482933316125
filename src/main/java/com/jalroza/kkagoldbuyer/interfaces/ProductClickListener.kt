/*
 * One-method callback that hands its implementer the id of a clicked product.
 */
package com.jalroza.kkagoldbuyer.interfaces

interface ProductClickListener {
    fun onItemClick(productId: Int)
}
