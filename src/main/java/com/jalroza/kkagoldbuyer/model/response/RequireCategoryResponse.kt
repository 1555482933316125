/*
 * The page of landing categories that getLandingCategories returns.
 */
package com.jalroza.kkagoldbuyer.model.response

data class RequireCategoryResponse(val mainCategory: List<MainCategory> = listOf())
