/*
 * Loads shared reference data (car brands, series and models, regions and their subsidiaries,
 * warehouses, addresses, colours, payment and purchase types, data dictionaries and similar)
 * through a local xUtils DbUtils cache, and calls CommonService when the cache has nothing. Most
 * getters follow one shape: a short overload supplies a default useCache and delegates to the full
 * method. On a cache hit the rows go straight to CommonCallback.report before the method returns.
 * Otherwise the service is called; on a non-empty result the cached rows for the same key are
 * deleted and replaced, then the server's ResponseInfo is reported, while business errors and most
 * transport failures report null. A few lists live in static ValueConst fields instead of the
 * database, and initData warms several caches at once.
 */
package com.beldetor.activity.help;

import android.app.ProgressDialog;
import android.content.Context;

import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.BrandRequest;
import com.beldetor.dto.CarSeriesRequest;
import com.beldetor.dto.RegionSubRequest;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.buy.ClueClassRequest;
import com.beldetor.dto.common.AreaIdRequest;
import com.beldetor.dto.common.CityIdRequest;
import com.beldetor.dto.common.DataDicByCategory;
import com.beldetor.dto.common.DataTypeRequest;
import com.beldetor.dto.common.PaymentTypeRequest;
import com.beldetor.dto.common.ProvinceIdRequest;
import com.beldetor.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.dto.common.PurchaseTypeKeyValueRequest;
import com.beldetor.dto.common.PurchaseTypeNewBySubRequest;
import com.beldetor.dto.common.UserRegionSubRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarBrandGroup;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarModelGroup;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CarSeriesGroup;
import com.beldetor.entity.WareHouseRegion;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.entity.common.Address;
import com.beldetor.entity.common.BrandUnit;
import com.beldetor.entity.common.CarColor;
import com.beldetor.entity.common.CarGearbox;
import com.beldetor.entity.common.CarReorganizeType;
import com.beldetor.entity.common.CarType;
import com.beldetor.entity.common.DataType;
import com.beldetor.entity.common.Department;
import com.beldetor.entity.common.EmissionStd;
import com.beldetor.entity.common.PaymentType;
import com.beldetor.entity.common.Position;
import com.beldetor.entity.common.Province;
import com.beldetor.entity.common.ProvinceAndCity;
import com.beldetor.entity.common.ProvinceCity;
import com.beldetor.entity.common.ProvinceCityArea;
import com.beldetor.entity.common.PurchaseDetailType;
import com.beldetor.entity.common.PurchaseType;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.entity.common.WareHouse;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.CommonService;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns its own CommonService and DbUtils, built once in the constructor. Callers
 * must handle report arriving in two ways: synchronously inside the getter on a cache hit, or
 * later from the service callback after a network call.
 */
public class CommonInfoHelper {

    /**
     * Kept for building the service and database, for LoginService lookups, toasts and progress
     * dialogs. Network methods that show UI need it to be a context that can host them.
     */
    private Context context;
    /**
     * Local cache shared by every getter of this instance. Each entity class maps to its own
     * table, and many tables are split by key columns such as brandId, seriesId, regionId, userId,
     * parentId or category.
     */
    private DbUtils dbUtils;
    /**
     * Network source used whenever the cache is skipped, empty or unreadable. Each getter passes
     * an anonymous BussinessCallBack that writes the cache and then forwards to the caller's
     * CommonCallback.
     */
    private CommonService commonService;

    /**
     * Single-method callback through which every getter delivers its result. report receives a
     * ResponseInfo built from the cache or returned by the server, or null on a business error or
     * failure, so implementations must null-check the argument before reading result.
     */
    public interface CommonCallback<T> {
        void report(ResponseInfo<T> result);
    }

    /**
     * The service must be created before any getter runs, because the cache-miss paths dereference
     * commonService without a check. Databases.create supplies the DbUtils that all cache reads
     * and writes use.
     */
    public CommonInfoHelper(Context context) {
        this.context = context;
        commonService = ServiceUtils.getService(this.context, CommonService.class);
        dbUtils = Databases.create(context);
    }

    /**
     * Reads from the cache first by passing useCache = true. A null callback is allowed and only
     * fills the cache, which is how initData uses it.
     */
    public void getCarBrands(final CommonCallback<List<CarBrandGroup>> dataCallBack) {
        getCarBrands(true, dataCallBack);
    }

    /**
     * Rebuilds brand groups from flat CarBrand rows. For example, cached rows in group "A" (two
     * brands) and group "B" (one brand) produce two CarBrandGroup objects: "A" with two brands and
     * "B" with one. When the cache yields no groups, the server is asked for the full set instead.
     */
    public void getCarBrands(boolean useCache, final CommonCallback<List<CarBrandGroup>> dataCallBack) {

        List<CarBrandGroup> brandGroups = new ArrayList<>();

        if (useCache) {
            try {
                // A grouped select is used only to get each distinct groupName once. The brands
                // themselves are loaded per group in the next loop, which costs one extra query
                // per group.
                List<DbModel> dbModels = dbUtils.findDbModelAll(Selector.from(CarBrand.class).groupBy("groupName"));
                if (Utils.listIsValid(dbModels)) {
                    List<String> groupNames = new ArrayList<>();
                    for (DbModel model : dbModels) {
                        groupNames.add(model.getString("groupName"));
                    }
                    for (String groupName : groupNames) {
                        // Matches the groupName collected above, so each brand falls into exactly
                        // one group, in the order the grouped select returned the names.
                        List<CarBrand> brands = dbUtils.findAll(Selector.from(CarBrand.class).where("groupName", "=", groupName));
                        // Keeps a group with no readable rows as an empty list rather than null,
                        // so CarBrandGroup never receives null.
                        if (brands == null) brands = new ArrayList<>();
                        brandGroups.add(new CarBrandGroup(groupName, brands));
                    }
                }
            } catch (DbException e) {
                // A read error is only logged. brandGroups stays empty or partly filled; if
                // nothing was collected, the code falls through to the network path below.
                e.printStackTrace();
            }
        }

        // Decides between cache and network. The same test guards the writes in onSuccess, so an
        // empty server answer never wipes a cache that already has data.
        if (Utils.listIsValid(brandGroups)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<CarBrandGroup>>(null, brandGroups,false));
        } else {
            // Runs when caching is off or the cache gave no groups. The cache is refilled only
            // inside onSuccess, so a concurrent second call made before the reply also goes to the
            // network.
            commonService.getCarBrands(new BussinessCallBack<List<CarBrandGroup>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    // Business errors reach the caller as a null report, not as an empty list.
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarBrandGroup>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Clears every cached brand before saving, so groups the server no
                            // longer returns do not linger. This runs only when the reply has at
                            // least one group.
                            dbUtils.deleteAll(CarBrand.class);
                            for (CarBrandGroup group : responseInfo.result) {
                                // Null entries in the server list are skipped instead of aborting
                                // the whole save.
                                if (group != null)
                                    dbUtils.saveAll(group.initValues());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the database writes is swallowed. The callback below
                        // still runs, so the caller gets fresh data even if the cache was left
                        // partly written.
                        e.printStackTrace();
                    }
                    // Reports the server's own ResponseInfo rather than a re-read of the cache, so
                    // the caller sees exactly what the server sent, including any null entries
                    // that were skipped when saving.
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    // The base class handler runs first; after it the caller gets null, the same
                    // signal as a business error.
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for the series of one brand.
     */
    public void getCarSeries(final int brandId, final CommonCallback<List<CarSeriesGroup>> dataCallBack) {
        getCarSeries(true, brandId, dataCallBack);
    }

    /**
     * Same cache-then-network flow as getCarBrands, but every query, delete and group is scoped to
     * one brandId, so series of different brands never mix.
     */
    public void getCarSeries(boolean useCache, final int brandId, final CommonCallback<List<CarSeriesGroup>> dataCallBack) {

        List<CarSeriesGroup> seriesGroups = new ArrayList<>();

        if (useCache) {
            try {
                // The brandId filter comes before groupBy, so only group names used by this brand
                // are returned.
                List<DbModel> dbModels = dbUtils.findDbModelAll(Selector.from(CarSeries.class).where("brandId", "=", brandId).groupBy("groupName"));
                if (Utils.listIsValid(dbModels)) {
                    List<String> groupNames = new ArrayList<>();
                    for (DbModel model : dbModels) {
                        groupNames.add(model.getString("groupName"));
                    }
                    for (String groupName : groupNames) {
                        // Both brandId and groupName must match. Filtering only by groupName would
                        // pull in series of other brands that use the same group label.
                        List<CarSeries> series = dbUtils.findAll(Selector.from(CarSeries.class).where("brandId", "=", brandId).and("groupName", "=", groupName));
                        if (series == null) series = new ArrayList<>();
                        // brandId is passed into each group so consumers know which brand the
                        // cached groups belong to.
                        seriesGroups.add(new CarSeriesGroup(brandId, groupName, series));
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(seriesGroups)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<List<CarSeriesGroup>>(null, seriesGroups,false));
            }
        } else {
            // The request carries brandId as a string; "" + brandId turns, for example, 42 into
            // "42".
            commonService.getCarSeries(new BrandRequest("" + brandId), new BussinessCallBack<List<CarSeriesGroup>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarSeriesGroup>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Only this brand's cached series are removed, so other brands' cached
                            // series survive a refresh.
                            dbUtils.delete(CarSeries.class, WhereBuilder.b("brandId", " = ", brandId));
                            for (CarSeriesGroup group : responseInfo.result) {
                                if (group != null) {
                                    // Stamps brandId on the group before saving, presumably so the
                                    // saved series rows carry the brandId that the cache query at
                                    // the top filters on; getValues comes from CarSeriesGroup.
                                    group.setBrandId(brandId);
                                    dbUtils.saveAll(group.getValues());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The caller receives the server response, now with brandId set on every
                    // non-null group.
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for the models of one series.
     */
    public void getCarModels(final int seriesId, final CommonCallback<List<CarModelGroup>> dataCallBack) {
        getCarModels(true, seriesId, dataCallBack);
    }

    /**
     * Mirrors getCarSeries one level down: cache rows, deletes and request are all keyed by
     * seriesId.
     */
    public void getCarModels(boolean useCache, final int seriesId, final CommonCallback<List<CarModelGroup>> dataCallBack) {

        List<CarModelGroup> modelGroups = new ArrayList<>();

        if (useCache) {
            try {
                // Lists the distinct model groups cached for this series only.
                List<DbModel> dbModels = dbUtils.findDbModelAll(Selector.from(CarModel.class).where("seriesId", "=", seriesId).groupBy("groupName"));
                if (Utils.listIsValid(dbModels)) {
                    List<String> groupNames = new ArrayList<>();
                    for (DbModel model : dbModels) {
                        groupNames.add(model.getString("groupName"));
                    }
                    for (String groupName : groupNames) {
                        // Filters on seriesId and groupName together so a group label shared
                        // across series does not merge their models.
                        List<CarModel> models = dbUtils.findAll(Selector.from(CarModel.class).where("seriesId", "=", seriesId).and("groupName", "=", groupName));
                        if (models == null) models = new ArrayList<>();
                        modelGroups.add(new CarModelGroup(seriesId,groupName,models));
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(modelGroups)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<List<CarModelGroup>>(null, modelGroups,false));
            }
        } else {
            // The seriesId goes into CarSeriesRequest as a decimal string.
            commonService.getCarModels(new CarSeriesRequest("" + seriesId), new BussinessCallBack<List<CarModelGroup>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarModelGroup>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Only this series' cached models are removed before the fresh ones
                            // are saved.
                            dbUtils.delete(CarModel.class, WhereBuilder.b("seriesId", " = ", seriesId));
                            for (CarModelGroup group : responseInfo.result) {
                                if (group != null) {
                                    // seriesId is set on each group before its values are saved,
                                    // so the saved models can be found by the seriesId query
                                    // above.
                                    group.setSeriesId(seriesId);
                                    dbUtils.saveAll(group.getValues());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * 获取所有的地区和分公司
     */
    public void getRegions(final UserIdRequest req, final CommonCallback<List<CarRegion>> dataCallBack) {
        // Cache-first overload. The request is passed through, but the full method below does not
        // read it.
        getRegions(true, req, dataCallBack);
    }

    /**
     * Loads the region list stored under an empty userId, which this class uses for the
     * all-regions copy; getRegionsByUser stores per-user copies in the same table under the real
     * userId.
     */
    public void getRegions(boolean useCache, final UserIdRequest req, final CommonCallback<List<CarRegion>> dataCallBack) {
        List<CarRegion> carRegions = null;
        if (useCache) {
            try {
                // Selects only rows with userId "" so per-user copies saved by getRegionsByUser
                // are not mixed into the all-regions result.
                carRegions = dbUtils.findAll(Selector.from(CarRegion.class).where("userId", "=", ""));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(carRegions)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<>(null, carRegions,false));
        } else {
            commonService.getCarRegions(new BussinessCallBack<List<CarRegion>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarRegion>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Deletes only the all-regions copy (userId ""), leaving every user's
                            // cached copy intact.
                            dbUtils.delete(CarRegion.class, WhereBuilder.b("userId", "=", ""));
                            // Saves the regions as received. The cache query relies on their
                            // userId column matching ""; this method does not stamp it.
                            dbUtils.saveAll(responseInfo.result);
                            // For each saved region, starts a subsidiary load with a null
                            // callback, so those lists get cached without the caller waiting for
                            // them. Each call reads the cache first and only hits the network on a
                            // miss.
                            for (CarRegion region : responseInfo.result) {
                                getRegionSubs(region.getRegionId(), null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for the subsidiaries of one region.
     */
    public void getRegionSubs(final String regionId, final CommonCallback<List<CarRegionSub>> dataCallBack) {
        getRegionSubs(true, regionId, dataCallBack);
    }

    /**
     * Subsidiaries of one region, global copy only (userId ""). The network call requires a
     * logged-in user; a cache hit does not.
     */
    public void getRegionSubs(boolean useCache, final String regionId, final CommonCallback<List<CarRegionSub>> dataCallBack) {
        List<CarRegionSub> subs = null;
        if (useCache) {
            try {
                // Matches both regionId and userId "", the same key the success path deletes by.
                subs = dbUtils.findAll(Selector.from(CarRegionSub.class).where("regionId", "=", regionId).and("userId", "=", ""));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(subs)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<>(null, subs,false));
        } else {
            // The login check runs only on a cache miss, so cached data is still returned when no
            // user is logged in.
            Account account = LoginService.getCurrentUser(context);
            // A missing account or an empty userId counts as not logged in: a toast is shown and
            // the callback gets null without any request being sent.
            if (account == null || "".equals(account.getUserId())) {
                Utils.toast(context, "未登录");
                if (dataCallBack != null) dataCallBack.report(null);
            } else {
                // The server is asked only by regionId; the user identity is presumably carried by
                // the service layer.
                commonService.getCarRegionSubs(new RegionSubRequest(regionId), new BussinessCallBack<List<CarRegionSub>>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        if (dataCallBack != null) dataCallBack.report(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<List<CarRegionSub>> responseInfo) {
                        try {
                            List<CarRegionSub> subs = responseInfo.result;
                            if (Utils.listIsValid(subs)) {
                                // Removes only this region's global copy before the save, so other
                                // regions and per-user copies are untouched.
                                dbUtils.delete(CarRegionSub.class, WhereBuilder.b("regionId", "=", regionId).and("userId", "=", ""));
                                for (CarRegionSub sub : subs) {
                                    // Stamps the requested regionId on each row so the regionId
                                    // filter of the cache read matches, whatever the server put
                                    // there.
                                    sub.setRegionId(regionId);
                                }
                                dbUtils.saveAll(subs);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataCallBack != null) dataCallBack.report(responseInfo);
                    }

                    @Override
                    public void onFailure(HttpException exception, String strMsg) {
                        super.onFailure(exception, strMsg);
                        if (dataCallBack != null) dataCallBack.report(null);
                    }
                });
            }
        }

    }

    /**
     * 获取该用户拥有权限的所有地区和分公司
     */
    public void getRegionsByUser(final UserIdRequest req, final CommonCallback<List<CarRegion>> dataCallBack) {
        // Cache-first overload for the regions one user may access. req must not be null, because
        // its userId is read both for the cache key and in the success path.
        getRegionsByUser(true, req, dataCallBack);
    }

    /**
     * Per-user twin of getRegions: rows are stored with the user's id in userId, so several users'
     * region lists can sit in the same table side by side.
     */
    public void getRegionsByUser(boolean useCache, final UserIdRequest req, final CommonCallback<List<CarRegion>> dataCallBack) {
        List<CarRegion> carRegions = null;
        if (useCache) {
            try {
                // The cache key is req.getUserId(), which must match what the success path stamps
                // on the rows.
                carRegions = dbUtils.findAll(Selector.from(CarRegion.class).where("userId", "=", req.getUserId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(carRegions)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<>(null, carRegions,false));
        } else {
            commonService.getCarRegionsByUser(req, new BussinessCallBack<List<CarRegion>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarRegion>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Clears only this user's cached regions before saving the new ones.
                            dbUtils.delete(CarRegion.class, WhereBuilder.b("userId", "=", req.getUserId()));
                            for (CarRegion region : responseInfo.result) {
                                // Stamps the user's id so the cache query above finds these rows
                                // and getRegions, which reads userId "", does not.
                                region.setUserId(req.getUserId());
                                // Saves the regions one at a time because each is stamped first,
                                // and each save is followed by a subsidiary prefetch for the same
                                // user.
                                dbUtils.save(region);
                                // Prefetches this user's subsidiaries for the region with no
                                // callback; a failure there is not reported to anyone.
                                getRegionSubsByUser(req.getUserId(), region.getRegionId(), null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for one user's subsidiaries in one region.
     */
    public void getRegionSubsByUser(final String userId, final String regionId, final CommonCallback<List<CarRegionSub>> dataCallBack) {
        getRegionSubsByUser(true, userId, regionId, dataCallBack);
    }

    /**
     * Same flow as getRegionSubs, but cache rows are keyed by both regionId and the given userId
     * rather than by userId "".
     */
    public void getRegionSubsByUser(boolean useCache, final String userId, final String regionId, final CommonCallback<List<CarRegionSub>> dataCallBack) {
        List<CarRegionSub> subs = null;
        if (useCache) {
            try {
                // The two-column key lets one region hold separate subsidiary lists for different
                // users.
                subs = dbUtils.findAll(Selector.from(CarRegionSub.class).where("regionId", "=", regionId).and("userId", "=", userId));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(subs)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<>(null, subs,false));
        } else {
            // The logged-in check looks at the current account, not at the userId argument; only
            // an empty or missing current account blocks the request.
            Account account = LoginService.getCurrentUser(context);
            if (account == null || "".equals(account.getUserId())) {
                Utils.toast(context, "未登录");
                if (dataCallBack != null) dataCallBack.report(null);
            } else {
                // Sends both ids, so the server returns the subsidiaries this user may see in this
                // region.
                commonService.getCarRegionSubsByUser(new UserRegionSubRequest(userId, regionId), new BussinessCallBack<List<CarRegionSub>>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        if (dataCallBack != null) dataCallBack.report(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<List<CarRegionSub>> responseInfo) {
                        try {
                            List<CarRegionSub> subs = responseInfo.result;
                            if (Utils.listIsValid(subs)) {
                                // Deletes exactly the rows that the cache read above would return,
                                // no more.
                                dbUtils.delete(CarRegionSub.class, WhereBuilder.b("regionId", "=", regionId).and("userId", "=", userId));
                                for (CarRegionSub sub : subs) {
                                    // Both key columns are overwritten before saving so the next
                                    // cache read with the same userId and regionId finds these
                                    // rows.
                                    sub.setRegionId(regionId);
                                    sub.setUserId(userId);
                                }
                                dbUtils.saveAll(subs);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataCallBack != null) dataCallBack.report(responseInfo);
                    }

                    @Override
                    public void onFailure(HttpException exception, String strMsg) {
                        super.onFailure(exception, strMsg);
                        if (dataCallBack != null) dataCallBack.report(null);
                    }
                });
            }
        }

    }

    /**
     * Cache-first overload for warehouse regions.
     */
    public void getWareHouseRegions(final CommonCallback<List<WareHouseRegion>> dataCallBack) {
        getWareHouseRegions(true, dataCallBack);
    }

    /**
     * Warehouse regions are one unkeyed table: a cache hit returns every cached row, and a refresh
     * replaces all of them.
     */
    public void getWareHouseRegions(boolean useCache, final CommonCallback<List<WareHouseRegion>> dataCallBack) {
        List<WareHouseRegion> wareHouseRegions = null;
        if (useCache) {
            try {
                // No where clause; any cached warehouse region counts as a hit.
                wareHouseRegions = dbUtils.findAll(Selector.from(WareHouseRegion.class));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(wareHouseRegions)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<>(null, wareHouseRegions,false));
        } else {
            // As with subsidiaries, the network path is blocked with a not-logged-in toast and a
            // null report when there is no usable account.
            Account account = LoginService.getCurrentUser(context);
            if (account == null || "".equals(account.getUserId())) {
                Utils.toast(context, "未登录");
                if (dataCallBack != null) dataCallBack.report(null);
            } else {
                // The request takes no arguments, so a refresh always replaces the whole table.
                commonService.getWareHouseRegions(new BussinessCallBack<List<WareHouseRegion>>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        if (dataCallBack != null) dataCallBack.report(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<List<WareHouseRegion>> responseInfo) {
                        try {
                            List<WareHouseRegion> regions = responseInfo.result;
                            if (Utils.listIsValid(regions)) {
                                // Wipes all warehouse regions before saving, keeping the table
                                // equal to the latest non-empty reply.
                                dbUtils.deleteAll(WareHouseRegion.class);
                                dbUtils.saveAll(regions);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataCallBack != null) dataCallBack.report(responseInfo);
                    }

                    @Override
                    public void onFailure(HttpException exception, String strMsg) {
                        super.onFailure(exception, strMsg);
                        if (dataCallBack != null) dataCallBack.report(null);
                    }
                });
            }
        }

    }

    /**
     * Cache-first overload for the warehouses of one warehouse region.
     */
    public void getWareHouses(final String regionId, final CommonCallback<List<WareHouse>> dataCallBack) {
        getWareHouses(true, regionId, dataCallBack);
    }

    /**
     * Warehouses are cached per region using the column regionID (capital D), unlike the regionId
     * column of the subsidiary tables; queries and deletes here must keep that spelling.
     */
    public void getWareHouses(boolean useCache, final String regionId, final CommonCallback<List<WareHouse>> dataCallBack) {
        List<WareHouse> subs = null;
        if (useCache) {
            try {
                // Reads only the warehouses stored under this regionID.
                subs = dbUtils.findAll(Selector.from(WareHouse.class).where("regionID", "=", regionId));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(subs)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<>(null, subs,false));
        } else {
            // The network path needs a logged-in user; a cache hit does not.
            Account account = LoginService.getCurrentUser(context);
            if (account == null || "".equals(account.getUserId())) {
                Utils.toast(context, "未登录");
                if (dataCallBack != null) dataCallBack.report(null);
            } else {
                // Reuses RegionSubRequest to send the regionId.
                commonService.getWareHouses(new RegionSubRequest(regionId), new BussinessCallBack<List<WareHouse>>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        if (dataCallBack != null) dataCallBack.report(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<List<WareHouse>> responseInfo) {
                        try {
                            List<WareHouse> subs = responseInfo.result;
                            if (Utils.listIsValid(subs)) {
                                // Removes only this region's cached warehouses. The saved rows are
                                // not re-stamped, so the cache query finds them only if the
                                // server's own regionID matches.
                                dbUtils.delete(WareHouse.class, WhereBuilder.b("regionID", "=", regionId));
                                dbUtils.saveAll(subs);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataCallBack != null) dataCallBack.report(responseInfo);
                    }

                    @Override
                    public void onFailure(HttpException exception, String strMsg) {
                        super.onFailure(exception, strMsg);
                        if (dataCallBack != null) dataCallBack.report(null);
                    }
                });
            }
        }

    }

    /**
     * Cache-first overload for brand units.
     */
    public void getBrandUnits(final CommonCallback<List<BrandUnit>> dataCallBack) {
        getBrandUnits(true, dataCallBack);
    }

    /**
     * Unkeyed list: any cached BrandUnit rows are a hit, and a successful refresh replaces the
     * whole table.
     */
    public void getBrandUnits(boolean useCache, final CommonCallback<List<BrandUnit>> dataCallBack) {
        List<BrandUnit> brandUnits = null;
        if (useCache) {
            try {
                // findAll by class has no filter and returns all rows.
                brandUnits = dbUtils.findAll(BrandUnit.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(brandUnits)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, brandUnits,false));
            }
        } else {
            // Called only when caching is off or the table gave nothing.
            commonService.getBrandUnits(new BussinessCallBack<List<BrandUnit>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<BrandUnit>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // The whole table is replaced only when the reply is non-empty, so an
                            // empty reply leaves the old units in place.
                            dbUtils.deleteAll(BrandUnit.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for departments.
     */
    public void getDepartments(final CommonCallback<List<Department>> dataCallBack) {
        getDepartments(true, dataCallBack);
    }

    /**
     * Same unkeyed replace-all pattern as getBrandUnits, applied to Department.
     */
    public void getDepartments(boolean useCache, final CommonCallback<List<Department>> dataCallBack) {
        List<Department> departments = null;
        if (useCache) {
            try {
                // Any cached department row counts as a hit.
                departments = dbUtils.findAll(Department.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(departments)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, departments, false));
            }
        } else {
            // A refresh asks for every department, with no filter.
            commonService.getDepartments(new BussinessCallBack<List<Department>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<Department>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Clears all departments before saving the new list.
                            dbUtils.deleteAll(Department.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Positions are fetched from a data dictionary: the request asks for category
     * "CompanyPosition", but the cache table itself is not keyed by category.
     */
    public void getPosition(boolean useCache, final CommonCallback<List<Position>> dataCallBack) {
        List<Position> position = null;
        if (useCache) {
            try {
                // All cached Position rows are returned on a hit.
                position = dbUtils.findAll(Position.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(position)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, position, false));
            }
        } else {
            DataDicByCategory dataDicByCategory = new DataDicByCategory();
            // Sets the dictionary category that selects positions on the server.
            dataDicByCategory.setCategory("CompanyPosition");
            commonService.getPosition(dataDicByCategory, new BussinessCallBack<List<Position>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<Position>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // The whole Position table is replaced by the latest non-empty reply.
                            dbUtils.deleteAll(Position.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //获取车辆颜色列表
    public void getCarColors(final CommonCallback<List<CarColor>> dataCallBack) {
        // Cache-first overload for car colours.
        getCarColors(true, dataCallBack);
    }

    /**
     * Unkeyed replace-all cache for CarColor, same flow as getBrandUnits.
     */
    public void getCarColors(boolean useCache, final CommonCallback<List<CarColor>> dataCallBack) {
        List<CarColor> colors = null;
        if (useCache) {
            try {
                // Any cached colour row counts as a hit.
                colors = dbUtils.findAll(CarColor.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(colors)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, colors, false));
            }
        } else {
            commonService.getCarColors(new BussinessCallBack<List<CarColor>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarColor>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Old colours are cleared only when the server sent at least one.
                            dbUtils.deleteAll(CarColor.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //获取所有省
    public void getProvinces(final CommonCallback<List<Address>> dataCallBack) {
        // Cache-first overload for provinces.
        getProvinces(true, dataCallBack);
    }

    /**
     * Provinces share the Address table with cities, areas and streets. They are told apart by
     * type (the lower-cased AddressType name) and parentId, with -1 used as the parent of a
     * province.
     */
    public void getProvinces(boolean useCache, final CommonCallback<List<Address>> dataCallBack) {
        List<Address> provinces = null;
        if (useCache) {
            try {
                // Both conditions must hold: type "province" and parentId -1, the values stamped
                // in onSuccess below.
                provinces = dbUtils.findAll(Selector.from(Address.class).where("type", "=", EnumConst.AddressType.PROVINCE.name().toLowerCase()).and("parentId", "=", -1));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(provinces)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, provinces, false));
            }
        } else {
            // The service takes no request, so a refresh brings the full province list.
            commonService.getProvinces(new BussinessCallBack<List<Address>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<Address>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Deletes every province row by type alone, so cities, areas and
                            // streets cached in the same table survive.
                            dbUtils.delete(Address.class, WhereBuilder.b("type", "=", EnumConst.AddressType.PROVINCE.name().toLowerCase()));
                            List<Address> addresses = new ArrayList<>();
                            for (Address address : responseInfo.result) {
                                // Sets the parent sentinel -1 and the lower-cased type on each
                                // province so the cache query above finds them next time.
                                address.setParentId(-1);
                                address.setType(EnumConst.AddressType.PROVINCE.name().toLowerCase());
                                addresses.add(address);
                            }
                            dbUtils.saveAll(addresses);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //根据省获取城市列表
    public void getCitys(final ProvinceIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        // Unlike most short overloads, this one passes useCache = false, so every call goes to the
        // network.
        getCitys(false, request, dataCallBack);
    }

    /**
     * Cities of one province, cached in the Address table with type "city" and parentId equal to
     * the province id.
     */
    public void getCitys(boolean useCache, final ProvinceIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        List<Address> citys = null;
        if (useCache) {
            try {
                // For example, provinceId 11 selects Address rows with type "city" and parentId
                // 11.
                citys = dbUtils.findAll(Selector.from(Address.class).where("type", "=", EnumConst.AddressType.CITY.name().toLowerCase()).and("parentId", "=", request.getProvinceId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(citys)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, citys, false));
            }
        } else {
            // The caller's request object is passed to the service unchanged.
            commonService.getCitys(request, new BussinessCallBack<List<Address>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<Address>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            List<Address> addresses = new ArrayList<>();
                            // Each city gets the province id as parent and the "city" type before
                            // saving, so later cache reads with the same provinceId match them.
                            for (Address address : responseInfo.result) {
                                address.setParentId(request.getProvinceId());
                                address.setType(EnumConst.AddressType.CITY.name().toLowerCase());
                                addresses.add(address);
                            }
                            dbUtils.delete(Address.class, WhereBuilder.b("parentId", "=", request.getProvinceId()));
                            dbUtils.saveAll(addresses);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //根据市获取区域列表
    public void getAreas(final CityIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        // Cache-first overload for the areas of one city.
        getAreas(true, request, dataCallBack);
    }

    /**
     * Areas of one city, stored like cities but with type "area" and parentId equal to the city
     * id.
     */
    public void getAreas(boolean useCache, final CityIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        List<Address> areas = null;
        if (useCache) {
            try {
                // Reads only area rows whose parent is this city.
                areas = dbUtils.findAll(Selector.from(Address.class).where("type", "=", EnumConst.AddressType.AREA.name().toLowerCase()).and("parentId", "=", request.getCityId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(areas)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, areas, false));
            }
        } else {
            commonService.getAreas(request, new BussinessCallBack<List<Address>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<Address>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            List<Address> addresses = new ArrayList<>();
                            // Stamps the city id and "area" type before the rows are saved.
                            for (Address address : responseInfo.result) {
                                address.setParentId(request.getCityId());
                                address.setType(EnumConst.AddressType.AREA.name().toLowerCase());
                                addresses.add(address);
                            }
                            dbUtils.delete(Address.class, WhereBuilder.b("parentId", "=", request.getCityId()));
                            dbUtils.saveAll(addresses);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //根据区域获取街道列表
    public void getStreets(final AreaIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        // Cache-first overload for the streets of one area.
        getStreets(true, request, dataCallBack);
    }

    /**
     * Streets of one area, the fourth level of the Address table, with type "street" and parentId
     * equal to the area id.
     */
    public void getStreets(boolean useCache, final AreaIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        List<Address> streets = null;
        if (useCache) {
            try {
                // Reads only street rows whose parent is the requested area.
                streets = dbUtils.findAll(Selector.from(Address.class).where("type", "=", EnumConst.AddressType.STREET.name().toLowerCase()).and("parentId", "=", request.getAreaId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(streets)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, streets, false));
            }
        } else {
            commonService.getStreets(request, new BussinessCallBack<List<Address>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<Address>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            List<Address> addresses = new ArrayList<>();
                            // Stamps the area id and "street" type so the cache query above can
                            // find the saved streets.
                            for (Address address : responseInfo.result) {
                                address.setParentId(request.getAreaId());
                                address.setType(EnumConst.AddressType.STREET.name().toLowerCase());
                                addresses.add(address);
                            }
                            dbUtils.delete(Address.class, WhereBuilder.b("parentId", "=", request.getAreaId()));
                            dbUtils.saveAll(addresses);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //获取客户意向等级列表
    public void getPurposeClasses(int businessType, final CommonCallback<List<PurposeClass>> dataCallBack) {
        // Takes the region from the current user, so a user must be logged in, and skips the cache
        // by passing useCache = false.
        String regionId = LoginService.getCurrUser(context).getRegionId();
        getPurposeClasses(regionId, businessType, false, dataCallBack);
    }

    //获取客户意向等级列表
    public void getPurposeClasses(String regionID, int businessType, boolean useCache, final CommonCallback<List<PurposeClass>> dataCallBack) {
        // Purpose classes depend on both region and business type, and both are sent in the
        // request as well as used for the cache key.
        List<PurposeClass> purposeClasses = null;
        if (useCache) {
            try {
                // The cache read is keyed by regionID and businessType, so classes saved for
                // another region or type are fetched again.
                purposeClasses = dbUtils.findAll(Selector.from(PurposeClass.class).where("regionID", "=", regionID).and("businessType", "=", businessType));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(purposeClasses)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, purposeClasses, false));
            }
        } else {
            // The request carries the same regionID and businessType used for the cache read.
            commonService.getPurposeLevel(new ClueClassRequest(regionID, businessType), new BussinessCallBack<List<PurposeClass>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<PurposeClass>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            dbUtils.deleteAll(PurposeClass.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //获取车辆类型列表
    public void getCarTypes(final CommonCallback<List<CarType>> dataCallBack) {
        // Cache-first overload for car types.
        getCarTypes(true, dataCallBack);
    }

    /**
     * Unkeyed replace-all cache for CarType.
     */
    public void getCarTypes(boolean useCache, final CommonCallback<List<CarType>> dataCallBack) {
        List<CarType> carTypes = null;
        if (useCache) {
            try {
                // Any cached car type counts as a hit.
                carTypes = dbUtils.findAll(CarType.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(carTypes)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, carTypes, false));
            }
        } else {
            commonService.getCarTypes(new BussinessCallBack<List<CarType>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarType>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // The table is cleared and refilled only on a non-empty reply.
                            dbUtils.deleteAll(CarType.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Passes useCache = false, so every call fetches payment types for the given opt from the
     * server.
     */
    public void getPaymentTypes(final CommonCallback<List<PaymentType>> dataCallBack, String opt) {
        getPaymentTypes(false, dataCallBack, opt);
    }

    /**
     * Shorthand for opt "sale", also without the cache.
     */
    public void getPaymentTypes(final CommonCallback<List<PaymentType>> dataCallBack) {
        getPaymentTypes(false, dataCallBack, "sale");
    }

    //获取支付方式列表
    public void getPaymentTypes(boolean useCache, final CommonCallback<List<PaymentType>> dataCallBack, String opt) {
        List<PaymentType> paymentTypes = null;
        if (useCache) {
            try {
                paymentTypes = dbUtils.findAll(PaymentType.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(paymentTypes)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, paymentTypes, false));
            }
        } else {
            // opt is the only request field; for example, the two-argument overload sends "sale".
            commonService.getPaymentTypes(new PaymentTypeRequest(opt), new BussinessCallBack<List<PaymentType>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<PaymentType>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // The whole PaymentType table is replaced by the latest non-empty
                            // reply.
                            dbUtils.deleteAll(PaymentType.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for emission standards.
     */
    public void getEmissionStds(final CommonCallback<List<EmissionStd>> dataCallBack) {
        getEmissionStds(true, dataCallBack);
    }

    /**
     * Unkeyed replace-all cache for EmissionStd.
     */
    public void getEmissionStds(boolean useCache, final CommonCallback<List<EmissionStd>> dataCallBack) {
        List<EmissionStd> stds = null;
        if (useCache) {
            try {
                // Any cached standard counts as a hit.
                stds = dbUtils.findAll(EmissionStd.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(stds)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, stds, false));
            }
        } else {
            commonService.getEmissionStds(new BussinessCallBack<List<EmissionStd>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<EmissionStd>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Old standards are removed only when the server returned some.
                            dbUtils.deleteAll(EmissionStd.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for gearbox types.
     */
    public void getCarGearboxs(final CommonCallback<List<CarGearbox>> dataCallBack) {
        getCarGearboxs(true, dataCallBack);
    }

    /**
     * Unkeyed replace-all cache for CarGearbox.
     */
    public void getCarGearboxs(boolean useCache, final CommonCallback<List<CarGearbox>> dataCallBack) {
        List<CarGearbox> stds = null;
        if (useCache) {
            try {
                stds = dbUtils.findAll(CarGearbox.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(stds)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, stds, false));
            }
        } else {
            // The service method is getCarGearbox, singular; the reply is still a list.
            commonService.getCarGearbox(new BussinessCallBack<List<CarGearbox>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarGearbox>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Clears all gearbox rows before saving the new list.
                            dbUtils.deleteAll(CarGearbox.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for purchase types.
     */
    public void getPurchaseTypes(final CommonCallback<List<PurchaseType>> dataCallBack) {
        getPurchaseTypes(true, dataCallBack);
    }

    /**
     * Unkeyed replace-all cache for PurchaseType.
     */
    public void getPurchaseTypes(boolean useCache, final CommonCallback<List<PurchaseType>> dataCallBack) {
        List<PurchaseType> list = null;
        if (useCache) {
            try {
                list = dbUtils.findAll(PurchaseType.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(list)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, list, false));
            }
        } else {
            // A refresh asks for every purchase type, with no filter.
            commonService.getPurchaseType(new BussinessCallBack<List<PurchaseType>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<PurchaseType>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Old purchase types are cleared only on a non-empty reply.
                            dbUtils.deleteAll(PurchaseType.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for the detail types under one parent key.
     */
    public void getPurchaseDetailTypes(final PurchaseDetailTypeRequest request, final CommonCallback<List<PurchaseDetailType>> dataCallBack) {
        getPurchaseDetailTypes(true, request, dataCallBack);
    }

    /**
     * Detail types are cached per parentKey taken from the request, so each parent's children are
     * refreshed independently.
     */
    public void getPurchaseDetailTypes(boolean useCache, final PurchaseDetailTypeRequest request, final CommonCallback<List<PurchaseDetailType>> dataCallBack) {
        List<PurchaseDetailType> list = null;
        if (useCache) {
            try {
                // Only children of request.getParentKey() are read.
                list = dbUtils.findAll(Selector.from(PurchaseDetailType.class).where("parentKey", "=", request.getParentKey()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(list)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, list, false));
            }
        } else {
            commonService.getPurchaseDetailType(request, new BussinessCallBack<List<PurchaseDetailType>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<PurchaseDetailType>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Deletes only this parent's children. The saved rows are not
                            // re-stamped, so a later cache read finds them only if the server's
                            // parentKey matches the request.
                            dbUtils.delete(PurchaseDetailType.class, WhereBuilder.b("parentKey", "=", request.getParentKey()));
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for dictionary entries of one category.
     */
    public void getDataTypes(final DataTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        getDataTypes(true, request, dataCallBack);
    }

    /**
     * DataType rows are cached per category; getDataDetailTypes uses the same table with a
     * parentKey added to the key.
     */
    public void getDataTypes(boolean useCache, final DataTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        List<DataType> list = null;
        if (useCache) {
            try {
                // Reads every cached DataType whose category matches the request.
                list = dbUtils.findAll(Selector.from(DataType.class).where("category", "=", request.getCategory()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(list)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, list, false));
            }
        } else {
            commonService.getDataType(request, new BussinessCallBack<List<DataType>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<DataType>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Removes all rows in this category, including any stored by
                            // getDataDetailTypes under the same category.
                            dbUtils.delete(DataType.class, WhereBuilder.b("category", "=", request.getCategory()));
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Cache-first overload for dictionary entries keyed by category and parent key.
     */
    public void getDataDetailTypes(final PurchaseDetailTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        getDataDetailTypes(true, request, dataCallBack);
    }

    /**
     * Like getDataTypes, but narrowed by both category and parentKey, so each parent's children in
     * a category are cached separately.
     */
    public void getDataDetailTypes(boolean useCache, final PurchaseDetailTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        List<DataType> list = null;
        if (useCache) {
            try {
                // Both the category and the parentKey of the request must match.
                list = dbUtils.findAll(Selector.from(DataType.class).where("category", "=", request.getCategory()).and("parentKey", "=", request.getParentKey()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(list)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, list, false));
            }
        } else {
            commonService.getDataDetailType(request, new BussinessCallBack<List<DataType>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<DataType>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Deletes exactly the category and parentKey pair read above before
                            // saving the new rows.
                            dbUtils.delete(DataType.class, WhereBuilder.b("category", "=", request.getCategory()).and("parentKey", "=", request.getParentKey()));
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //获取职位列表
    public void getPosition(final CommonCallback<List<Position>> dataCallBack) {
        // Cache-first overload of getPosition.
        getPosition(true, dataCallBack);
    }

    //获取全部车辆整备信息
    public void getAllCarReorganizeType(final CommonCallback<List<CarReorganizeType>> dataCallBack) {
        // Cache-first overload for vehicle reorganize types.
        getAllCarReorganizeType(true, dataCallBack);
    }

    /**
     * Unkeyed replace-all cache for CarReorganizeType.
     */
    public void getAllCarReorganizeType(boolean useCache, final CommonCallback<List<CarReorganizeType>> dataCallBack) {
        List<CarReorganizeType> carReorganizeType = null;
        if (useCache) {
            try {
                // Any cached row counts as a hit.
                carReorganizeType = dbUtils.findAll(CarReorganizeType.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(carReorganizeType)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, carReorganizeType, false));
            }
        } else {
            commonService.getAllCarReorganizeType(new BussinessCallBack<List<CarReorganizeType>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<CarReorganizeType>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Clears all reorganize types before saving the latest non-empty list.
                            dbUtils.deleteAll(CarReorganizeType.class);
                            dbUtils.saveAll(responseInfo.result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Manages the in-memory province and city list in ValueConst.AllProvinceCity. With toGet true,
     * the list is emptied and a reload starts with no callback; with toGet false, the list is only
     * emptied.
     */
    public void checkSelectorProvinceCity(boolean toGet) {
        if (toGet) {
            if(ValueConst.AllProvinceCity!=null) {
                // clear() empties the list in place. Because getProvinceAndCityList stores the
                // same list object it reported to its caller, any caller still holding that list
                // sees it emptied too.
                ValueConst.AllProvinceCity.clear();
            }
            // Starts the reload with no callback; the result reaches ValueConst.AllProvinceCity
            // only if the reply is non-empty.
            getProvinceAndCityList(null);
        } else {
            if (Utils.listIsValid(ValueConst.AllProvinceCity)) {
                ValueConst.AllProvinceCity.clear();
            }
        }
    }

    /**
     * Fetches the province and city list from the server and keeps it in
     * ValueConst.AllProvinceCity, not in the database.
     */
    public void getProvinceAndCityList(final CommonCallback<List<ProvinceCity>> dataCallBack) {
        List<ProvinceCity> list = new ArrayList<>();
        if (Utils.listIsValid(list)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, list, false));
            }
        } else {
            // Province and city data comes from the server here, with no database read.
            commonService.getProvinceAndCityList(new BussinessCallBack<List<ProvinceCity>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<ProvinceCity>> responseInfo) {
                    // The caller is told before the static field is updated, so code run inside
                    // report still sees the previous ValueConst.AllProvinceCity.
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                    if (responseInfo.result != null && Utils.listIsValid(responseInfo.result)) {
                        // Stores the reply's own list object, not a copy, so the caller and
                        // ValueConst share one list.
                        ValueConst.AllProvinceCity = responseInfo.result;
                    }
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    /**
     * Resets the two in-memory region and subsidiary lists and, with toGet true, reloads them: the
     * all-regions list always, and the current user's list only when a user with a valid id is
     * logged in.
     */
    public void checkSelectorRegionSubs(boolean toGet) {
        if (toGet) {
            if(ValueConst.AllRegionSubInfos!=null) {
                ValueConst.AllRegionSubInfos.clear();
            }
            if(ValueConst.UserRegionSubInfos!=null) {
                ValueConst.UserRegionSubInfos.clear();
            }
            // An empty userId asks for the all-regions list, which getAllRegionAndSubs stores in
            // AllRegionSubInfos.
            getAllRegionAndSubs(new UserIdRequest(""), null);
            Account account = LoginService.getCurrentUser(context);
            if (account != null && Utils.stringIsValid(account.getUserId())) {
                // The same call with the user's id fills UserRegionSubInfos instead.
                getAllRegionAndSubs(new UserIdRequest(account.getUserId()), null);
            }
        } else {
            if (Utils.listIsValid(ValueConst.AllRegionSubInfos)) {
                ValueConst.AllRegionSubInfos.clear();
            }
            if (Utils.listIsValid(ValueConst.UserRegionSubInfos)) {
                ValueConst.UserRegionSubInfos.clear();
            }
        }
    }

    /**
     * Serves region and subsidiary info from one of two static lists: AllRegionSubInfos for
     * everyone, or UserRegionSubInfos for a user. It fetches from the server when the chosen list
     * gives nothing.
     */
    public void getAllRegionAndSubs(final UserIdRequest request, final CommonCallback<List<RegionSubInfo>> dataCallBack) {
        List<RegionSubInfo> list = new ArrayList<>();
        // A null request, or one whose userId Utils.stringIsValid rejects, selects the all-regions
        // list. For example, new UserIdRequest("") as sent by checkSelectorRegionSubs is meant to
        // take this branch.
        final boolean isAll = !(request != null && Utils.stringIsValid(request.getUserId()));
        if (isAll) {
            if (ValueConst.AllRegionSubInfos != null)
                list = ValueConst.AllRegionSubInfos;
        } else {
            if (ValueConst.UserRegionSubInfos != null)
                list = ValueConst.UserRegionSubInfos;
        }
        if (Utils.listIsValid(list)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, list, false));
            }
        } else {
            // Captures the branch in a final variable so the anonymous callback can choose which
            // static field to fill.
            final boolean isAllRegion = isAll;
            commonService.getAllRegionAndSubs(request, new BussinessCallBack<List<RegionSubInfo>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<RegionSubInfo>> responseInfo) {
                    // setBaseRegion runs on every entry before anyone sees the list, so both the
                    // caller and the later cached copy receive prepared entries.
                    if (responseInfo.result != null) {
                        for (RegionSubInfo info : responseInfo.result)
                            info.setBaseRegion();
                    }
                    // Reports first and caches second, as getProvinceAndCityList does.
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                    if (responseInfo.result != null && Utils.listIsValid(responseInfo.result)) {
                        // Puts the reply into the list chosen by isAllRegion, so a user-specific
                        // reply never overwrites the all-regions list.
                        if (isAllRegion)
                            ValueConst.AllRegionSubInfos = responseInfo.result;
                        else
                            ValueConst.UserRegionSubInfos = responseInfo.result;
                    }
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //获取所有省 市 数据
    public void getAllProvinceCity(boolean useCache, final CommonCallback<List<Province>> dataCallBack) {
        // Provinces with their cities are cached in two tables: Province rows, plus one flat
        // ProvinceAndCity row per city carrying its provinceId.
        List<Province> provinceList = null;
        if (useCache) {
            try {
                // A hit checks only the Province table; the ProvinceAndCity rows are not read
                // here.
                provinceList = dbUtils.findAll(Province.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (Utils.listIsValid(provinceList)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, provinceList, false));
            }
        } else {
            // The reply nests cities inside each Province through getValues.
            commonService.getProvinceAndCityLists(new BussinessCallBack<List<Province>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<Province>> responseInfo) {
                    try {
                        if (Utils.listIsValid(responseInfo.result)) {
                            // Replaces all provinces, then the code below rebuilds the city table
                            // from the same reply.
                            dbUtils.deleteAll(Province.class);
                            dbUtils.saveAll(responseInfo.result);

                            // Clears every flat city row so cities dropped by the server do not
                            // remain.
                            dbUtils.deleteAll(ProvinceAndCity.class);
                            for (Province pro : responseInfo.result) {
                                if (Utils.listIsValid(pro.getValues())) {
                                    for (ProvinceAndCity provinceAndCity : pro.getValues()) {
                                        // Copies each city's name and id into a new row and adds
                                        // its province id, so a city can later be looked up by
                                        // province. For example, a province with id 5 and two
                                        // cities yields two rows whose provinceId is 5.
                                        ProvinceAndCity proCitys = new ProvinceAndCity();
                                        proCitys.setName(provinceAndCity.getName());
                                        proCitys.setId(provinceAndCity.getId());
                                        proCitys.setProvinceId(pro.getId());
                                        // Saves one row per city; a province with no valid values
                                        // list adds none.
                                        dbUtils.save(proCitys);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }

    }

    //获取所有省、市、区 数据
    public void getProvinceAndCityAndAreaList(boolean useCache, final CommonCallback<List<ProvinceCityArea>> dataCallBack) {
        // Province, city and area data is held only in ValueConst.AllProvinceCityArea, with no
        // database table.
        List<ProvinceCityArea> provinceList = null;
        // With useCache true, a non-empty static list is reused; otherwise provinceList stays null
        // and a fetch follows.
        if (useCache && ValueConst.AllProvinceCityArea != null &&
                ValueConst.AllProvinceCityArea.size() > 0)
            provinceList = ValueConst.AllProvinceCityArea;
        if (Utils.listIsValid(provinceList)) {
            if (dataCallBack != null) {
                dataCallBack.report(new ResponseInfo<>(null, provinceList, false));
            }
        } else {
            commonService.getProvinceAndCityAndAreaList(new BussinessCallBack<List<ProvinceCityArea>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    if (dataCallBack != null) dataCallBack.report(null);
                }

                @Override
                public void onSuccess(ResponseInfo<List<ProvinceCityArea>> responseInfo) {
                    // Unlike the two other static caches, this field is filled before report runs,
                    // and only when the reply list is non-empty.
                    if (Utils.listIsValid(responseInfo.result))
                        ValueConst.AllProvinceCityArea = responseInfo.result;
                    if (dataCallBack != null) dataCallBack.report(responseInfo);
                }

                @Override
                public void onFailure(HttpException exception, String strMsg) {
                    super.onFailure(exception, strMsg);
                    if (dataCallBack != null) dataCallBack.report(null);
                }
            });
        }
    }

    //获取来源渠道列表
    public void getPurchaseTypeKeyValueNewList(boolean showProgress, PurchaseTypeKeyValueRequest request, final CommonCallback<List<PurchaseTypeKeyValue>> dataCallBack) {
        // Always uncached. The dialog is created on every call but only shown when showProgress is
        // true, and it is dismissed in onFinish if it is showing.
        final ProgressDialog progressDialog = Utils.createProgressDialog(context, "加载中...");
        if (showProgress) {
            progressDialog.show();
        }
        commonService.getPurchaseTypeKeyValueNewList(request, new BussinessCallBack<List<PurchaseTypeKeyValue>>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // Business errors show a toast of the server message, passed through Utils.isNull,
                // before reporting null. dataCallBack must not be null, since it is used here and
                // in onSuccess without a check.
                Utils.toast(context, Utils.isNull(errorMessage));
                dataCallBack.report(null);
            }

            @Override
            public void onSuccess(ResponseInfo<List<PurchaseTypeKeyValue>> responseInfo) {
                // Passes the server reply straight through; nothing is cached. onFailure is not
                // overridden, so this class itself does not call dataCallBack on a transport
                // failure.
                dataCallBack.report(responseInfo);
            }

            @Override
            public void onFinish() {
                // The base class handler runs first; after it the dialog is dismissed, but only if
                // it is still showing, which covers the case where it was never shown.
                super.onFinish();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    //获取来源渠道列表
    public void getPurchaseTypeNewBySub(boolean showProgress, PurchaseTypeNewBySubRequest request, final CommonCallback<List<PurchaseTypeKeyValue>> dataCallBack) {
        // Same flow as getPurchaseTypeKeyValueNewList, but the request is a
        // PurchaseTypeNewBySubRequest sent to a different service method; dataCallBack must again
        // not be null.
        final ProgressDialog progressDialog = Utils.createProgressDialog(context, "加载中...");
        if (showProgress) {
            progressDialog.show();
        }
        commonService.getPurchaseTypeNewBySub(request, new BussinessCallBack<List<PurchaseTypeKeyValue>>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // A toast of the server message is shown, then null is reported.
                Utils.toast(context, Utils.isNull(errorMessage));
                dataCallBack.report(null);
            }

            @Override
            public void onSuccess(ResponseInfo<List<PurchaseTypeKeyValue>> responseInfo) {
                // The server reply goes to the caller unchanged, without touching the cache.
                dataCallBack.report(responseInfo);
            }

            @Override
            public void onFinish() {
                // Closes the dialog if it is still showing, once the request finishes.
                super.onFinish();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Warms shared data at once: it registers a helper in ValueConst if none exists, loads car
     * brands, and, when a user is logged in, loads the global and per-user region lists and resets
     * the in-memory region and subsidiary lists. Every call passes a null callback, so results
     * only fill the caches.
     */
    public void initData() {
        if (ValueConst.commonInfoHelper == null) {
            // The shared helper is a new instance; the loads below still run on this instance's
            // own service and database.
            ValueConst.commonInfoHelper = new CommonInfoHelper(context);
        }

        getCarBrands(null);

        Account account = LoginService.getCurrentUser(context);
        // Region loads are skipped without an account. getRegions and getRegionsByUser each
        // prefetch subsidiaries for every region they save.
        if (account != null) {
            getRegions(new UserIdRequest(account.getUserId()), null);
            getRegionsByUser(new UserIdRequest(account.getUserId()), null);
            checkSelectorRegionSubs(true);
        }

    }

}
