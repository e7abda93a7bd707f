/*
 * Declares the Retrofit endpoints for posters, beauty types and items, multi-images, banners,
 * special topics and share records. Each call returns an RxJava Observable of the raw Retrofit
 * Response, so subscribers can check the HTTP status and headers before they unwrap the
 * APIResponse envelope. The envelope holds a single entity, a plain list or a paged
 * APIResponseList. Every path starts with "/", so Retrofit resolves it against the root of the
 * base URL's host and drops any path the base URL carries.
 */
package com.beldetor.markettool.service;

import com.beldetor.common.base.network.entity.APIResponse;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.markettool.dto.CWMTBeautyTypeRequest;
import com.beldetor.markettool.dto.CWMTPosterRequest;
import com.beldetor.markettool.dto.CWMTShareRequest;
import com.beldetor.markettool.entity.CWMTBeauty;
import com.beldetor.markettool.entity.CWMTBeautyBannerData;
import com.beldetor.markettool.entity.CWMTBeautyData;
import com.beldetor.markettool.entity.CWMTBeautyType;
import com.beldetor.markettool.entity.CWMTBeautyTypeInfo;
import com.beldetor.markettool.entity.CWMTMultiImg;
import com.beldetor.markettool.entity.CWMTPoster;
import com.beldetor.markettool.entity.CWMTPosterResult;
import com.beldetor.markettool.entity.CWMTPosterType;
import com.beldetor.markettool.entity.CWMTShare;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.entity.CWMTSpecialInfo;
import com.beldetor.markettool.entity.SpecialData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CWMTPosterService {

    @GET("/v1/PosterType")
    Observable<Response<APIResponse<APIResponseList<CWMTPosterType>>>> getPosterType(@Query("DataState") String dataState);

    /**
     * PageIndex and Take are primitive ints and so are always sent, while GroupId and TypeId are
     * left out when null.
     */
    @GET("/v1/Poster")
    Observable<Response<APIResponse<APIResponseList<CWMTPoster>>>> getPoster(@Query("DataState") String dataState,
                                                                                         @Query("GroupId") String GroupId,
                                                                                         @Query("TypeId") String typeId,
                                                                                         @Query("PageIndex") int pageIndex,
                                                                                         @Query("Take") int take);

    /**
     * The request object is serialised by the configured converter as the POST body, and the reply
     * carries a CWMTPosterResult.
     */
    @POST("/v1/Poster")
    Observable<Response<APIResponse<CWMTPosterResult>>> postPoster(@Body CWMTPosterRequest request);

    @GET("/v1/BeautyType")
    Observable<Response<APIResponse<APIResponseList<CWMTBeautyData>>>> getBeautyType(@Query("DataState") String dataState);

    /**
     * Query names are sent exactly as written, so this call uses lowercase groupId where getPoster
     * uses GroupId. Any boxed parameter left null is dropped from the URL. Unlike the other list
     * calls, the payload is a plain List, not a paged APIResponseList.
     */
    @GET("/v1/BeautyType/Used")
    Observable<Response<APIResponse<List<CWMTBeautyType>>>> getUsedBeauty(@Query("groupId")  Integer groupId,
                                                                                       @Query("personMerchantId") String personMerchantId,
                                                                                       @Query("userId")  String userId,
                                                                                       @Query("Take")Integer Take,
                                                                                       @Query("Sort")String Sort,
                                                                                       @Query("PageIndex")Integer PageIndex,
                                                                                       @Query("Skip")Integer Skip,
                                                                                       @Query("Order")String  Order);


    /**
     * The id fills {id} in the path, the body is the PUT payload, and the response holds a
     * CWMTBeautyTypeInfo.
     */
    @PUT("/v1/BeautyType/{id}/Used")
    Observable<Response<APIResponse<CWMTBeautyTypeInfo>>> usedBeautyType(@Path("id") int id, @Body CWMTBeautyTypeRequest body);

    /**
     * All paging and sort parameters are boxed, so callers can pass null to leave any of them out
     * of the request.
     */
    @GET("/v1/Beauty")
    Observable<Response<APIResponse<APIResponseList<CWMTBeauty>>>> getBeauty(@Query("DataState") String dataState,
                                                                                          @Query("TypeId") String TypeId,
                                                                                          @Query("Sort")String Sort,
                                                                                          @Query("Take")Integer Take,
                                                                                          @Query("PageIndex")Integer PageIndex,
                                                                                          @Query("Skip")Integer Skip,
                                                                                          @Query("Order")String Order);

    /**
     * Type is boxed; passing null leaves it out of the query.
     */
    @GET("/v1/MultiImg")
    Observable<Response<APIResponse<APIResponseList<CWMTMultiImg>>>> getMultiImg(@Query("DataState") String dataState,
                                                                                              @Query("Type") Integer Type);

    /**
     * Fetches one share record by the numeric id placed into the path.
     */
    @GET("/v1/Share/{id}")
    Observable<Response<APIResponse<CWMTShare>>> getShareInfo(@Path("id") int id);

    /**
     * Fetches one poster by the numeric id placed into the path.
     */
    @GET("/v1/Poster/{id}")
    Observable<Response<APIResponse<CWMTPoster>>> getPosterById(@Path("id") int id);

    /**
     * Uses the same DataState filtering as the other list calls and returns a paged list of
     * banners.
     */
    @GET("/v1/BeautyBanner")
    Observable<Response<APIResponse<APIResponseList<CWMTBeautyBannerData>>>> getBeautyBanner(@Query("DataState") String dataState);

    /**
     * A POST: the CWMTShareRequest is the body, and the reply is a CWMTShareDetail.
     */
    @POST("/v1/Share")
    Observable<Response<APIResponse<CWMTShareDetail>>> getShareUrl(@Body CWMTShareRequest request);

    /**
     * The PATCH body contains only the key/value pairs in the map, so fields left out are not
     * sent; the id in the path selects the share record.
     */
    @PATCH("/v1/Share/{id}")
    Observable<Response<APIResponse<CWMTShareDetail>>> patchShareInfo(@Path("id") int id,
                                                                                   @Body Map<String, String> fields);

    /**
     * Sort and Order are passed through as strings and are left out when null.
     */
    @GET("/v1/SpecialType")
    Observable<Response<APIResponse<APIResponseList<SpecialData>>>> getSpecialType(@Query("DataState") String dataState,
                                                                                                @Query("Sort")String Sort,
                                                                                                @Query("Order")String  Order);

    /**
     * Queries /v1/Special and filters by the TypeId query value rather than by a path id. Paging
     * works as in getPoster, and the int parameters are always sent.
     */
    @GET("/v1/Special")
    Observable<Response<APIResponse<APIResponseList<CWMTSpecialInfo>>>> getSpecialTypeById(@Query("DataState") String dataState,
                                                                                                        @Query("GroupId") String GroupId,
                                                                                                        @Query("TypeId") String typeId,
                                                                                                        @Query("PageIndex") int pageIndex,
                                                                                                        @Query("Take") int take);
}
