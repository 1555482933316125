/*
 * Declares each server endpoint as a suspend function that Retrofit turns into one HTTP request
 * against ApiClient.baseUrl, with Gson decoding the reply into the declared type. resourceOf runs
 * these functions inside its lambda, so a non-2xx reply arrives there as HttpException and a
 * failed decode as another exception. Paths have no leading slash, so they resolve under baseUrl's
 * path. Token parameters are sent verbatim as the Authorization header value, and nothing here
 * adds a scheme prefix.
 */
package com.jalroza.kkagoldbuyer.network

import com.jalroza.kkagoldbuyer.model.request.AddToCartRequest
import com.jalroza.kkagoldbuyer.model.request.CreateOrderRequest
import com.jalroza.kkagoldbuyer.model.request.LoginRequest
import com.jalroza.kkagoldbuyer.model.request.PayAgainRequestData
import com.jalroza.kkagoldbuyer.model.response.BannerItem
import com.jalroza.kkagoldbuyer.model.response.Brand
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.response.CategoryItem
import com.jalroza.kkagoldbuyer.model.response.City
import com.jalroza.kkagoldbuyer.model.response.DeliverySlotResponseData
import com.jalroza.kkagoldbuyer.model.response.FacebookUserTokenResponse
import com.jalroza.kkagoldbuyer.model.response.GoldLatestPriceItems
import com.jalroza.kkagoldbuyer.model.response.NewItems
import com.jalroza.kkagoldbuyer.model.response.OrderDetailResponse
import com.jalroza.kkagoldbuyer.model.response.OrderResponse
import com.jalroza.kkagoldbuyer.model.response.PaymentServiceDetail
import com.jalroza.kkagoldbuyer.model.response.PopularItems
import com.jalroza.kkagoldbuyer.model.response.Product
import com.jalroza.kkagoldbuyer.model.response.ProductDetailResponse
import com.jalroza.kkagoldbuyer.model.response.ProductListByRelatedCategResponseItem
import com.jalroza.kkagoldbuyer.model.response.ProductListByRelatedTagResponseItem
import com.jalroza.kkagoldbuyer.model.response.ProductSuggestionResponse
import com.jalroza.kkagoldbuyer.model.response.PromotionItems
import com.jalroza.kkagoldbuyer.model.response.RecentData
import com.jalroza.kkagoldbuyer.model.response.RequireCategoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's endpoints. Calls that act for a user send its token as "Authorization".
 */
interface ApiService {

    @GET("api/gold-prices")
    suspend fun getGoldPrices(): List<GoldLatestPriceItems>

    @GET("api/categories")
    suspend fun getCategories(): List<CategoryItem>

    /**
     * Paged endpoints add their arguments as query parameters; for example, page 1 and size 10
     * request api/landing/categories?page=1&size=10.
     */
    @GET("api/landing/categories")
    suspend fun getLandingCategories(@Query("page") page: Int, @Query("size") size: Int): RequireCategoryResponse

    /**
     * Popular items decode as Product, keyed by id; the promotion and new feeds below decode as
     * ProductBuyers, keyed by productId.
     */
    @GET("api/products/popular")
    suspend fun getPopularItems(@Query("page") page: Int, @Query("size") size: Int): List<PopularItems>

    @GET("api/products/promotion")
    suspend fun getPromotionItems(@Query("page") page: Int, @Query("size") size: Int): List<PromotionItems>

    @GET("api/products/new")
    suspend fun getNewItems(@Query("page") page: Int, @Query("size") size: Int): List<NewItems>

    /**
     * Returns an ArrayList, the type LandingViewModel.setBrandList takes.
     */
    @GET("api/brands")
    suspend fun getBrands(): ArrayList<Brand>

    /**
     * The id fills the {id} segment; for example, brand 7 requests api/brands/7/products.
     */
    @GET("api/brands/{id}/products")
    suspend fun getBrandProducts(@Path("id") brandId: Int): List<Product>

    @GET("api/banners")
    suspend fun getBanners(@Query("type") type: Int): List<BannerItem>

    @GET("api/products/{id}")
    suspend fun getProduct(@Path("id") productId: Int): ProductDetailResponse

    @GET("api/products/{id}/related-by-category")
    suspend fun getRelatedByCategory(@Path("id") productId: Int): ArrayList<ProductListByRelatedCategResponseItem>

    @GET("api/products/{id}/related-by-tag")
    suspend fun getRelatedByTag(@Path("id") productId: Int): ArrayList<ProductListByRelatedTagResponseItem>

    @GET("api/search/recent")
    suspend fun getRecentSearches(): List<RecentData>

    /**
     * Retrofit URL-encodes the typed text as the name query value, so text with spaces or
     * non-ASCII characters still forms a valid query.
     */
    @GET("api/search/suggest")
    suspend fun getSuggestions(@Query("name") name: String): List<ProductSuggestionResponse>

    /**
     * Products for a search type (1 text, 2 category, 3 tag, 4 new, 5 promotion, 7 popular, 10 main
     * category), narrowed to filterCategoryId (0: all) and sorted by price when sort is 1 (low to
     * high) or 2 (high to low).
     */
    @GET("api/products/search")
    suspend fun searchProducts(
        @Query("type") type: Int,
        @Query("categoryId") categoryId: Int,
        @Query("name") name: String,
        @Query("sort") sort: Int,
        @Query("filterCategoryId") filterCategoryId: Int
    ): List<Product>

    /**
     * Sends no Authorization header; the phone and password travel in the JSON body.
     */
    @POST("api/login")
    suspend fun login(@Body request: LoginRequest): FacebookUserTokenResponse

    /**
     * Answers with a whole CartResponseData rather than just the added line.
     */
    @POST("api/cart/items")
    suspend fun addToCart(@Header("Authorization") token: String, @Body request: AddToCartRequest): CartResponseData

    @GET("api/cart")
    suspend fun getCart(@Header("Authorization") token: String): CartResponseData

    /**
     * Gson writes every field of the body, buyerRemark included, even though that field sits
     * outside the data-class constructor.
     */
    @PUT("api/cart")
    suspend fun updateCart(@Header("Authorization") token: String, @Body cart: CartResponseData): CartResponseData

    /**
     * Needs no token, unlike the cart and delivery-slot calls around it.
     */
    @GET("api/cities")
    suspend fun getCities(): List<City>

    @GET("api/delivery-slots")
    suspend fun getDeliverySlots(@Header("Authorization") token: String): DeliverySlotResponseData

    /**
     * The body carries only the payment choice and slip, with no cart lines.
     */
    @POST("api/orders")
    suspend fun createOrder(@Header("Authorization") token: String, @Body request: CreateOrderRequest): OrderResponse

    @GET("api/reward-cart")
    suspend fun getRewardCart(@Header("Authorization") token: String): CartResponseData

    /**
     * isPoint goes in the query with the order body beside it, for example
     * api/reward-orders?isPoint=true.
     */
    @POST("api/reward-orders")
    suspend fun redeemOrder(
        @Header("Authorization") token: String,
        @Query("isPoint") isPoint: Boolean,
        @Body request: CreateOrderRequest
    ): OrderResponse

    /**
     * Sends no body; the path id alone names the order.
     */
    @POST("api/orders/{id}/post")
    suspend fun postOrder(@Header("Authorization") token: String, @Path("id") orderId: Int): OrderResponse

    /**
     * Needs no token; the gateway id alone picks the account details returned.
     */
    @GET("api/payment-gateways/{id}")
    suspend fun getPaymentServiceDetail(@Path("id") gateWayId: Int): PaymentServiceDetail

    @GET("api/orders/{id}")
    suspend fun getOrder(@Header("Authorization") token: String, @Path("id") orderId: Int): OrderDetailResponse

    @POST("api/orders/{id}/cancel")
    suspend fun cancelOrder(@Header("Authorization") token: String, @Path("id") orderId: Int): OrderResponse

    /**
     * Unlike cancel and post, the order id travels in the body's order field, not in the path.
     */
    @POST("api/orders/pay-again")
    suspend fun payAgain(@Header("Authorization") token: String, @Body request: PayAgainRequestData): OrderResponse
}
