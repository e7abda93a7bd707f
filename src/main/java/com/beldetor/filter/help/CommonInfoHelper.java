/*
 * Supplies shared reference data, such as car brands, series and models, sales regions and their
 * sub-items, warehouses, the address levels, and payment, purchase and dictionary types, to
 * callers through a CommonCallback. Most lookups are cache-first. They query the local database
 * held in dbUtils and report the rows at once when Utils.listIsValid accepts them. Otherwise they
 * call CommonService, and a reply that listIsValid accepts replaces the matching cached rows
 * before it is reported. Transport failures and business errors reach the callback as null rather
 * than as exceptions. The combined region-and-sub-item lists and the province-city-area tree are
 * kept in static fields on ValueConst instead of the database, and checkSelectorRegionSubs and
 * initData empty and refill them.
 */
package com.beldetor.filter.help;

import android.content.Context;

import com.beldetor.filter.constant.EnumConst;
import com.beldetor.filter.constant.ValueConst;
import com.beldetor.filter.dto.BrandRequest;
import com.beldetor.filter.dto.CarSeriesRequest;
import com.beldetor.filter.dto.RegionSubRequest;
import com.beldetor.filter.dto.UserIdRequest;
import com.beldetor.filter.dto.common.AreaIdRequest;
import com.beldetor.filter.dto.common.CarBrandsRequest;
import com.beldetor.filter.dto.common.CityIdRequest;
import com.beldetor.filter.dto.common.ClueClassRequest;
import com.beldetor.filter.dto.common.DataDicByCategory;
import com.beldetor.filter.dto.common.DataTypeRequest;
import com.beldetor.filter.dto.common.MainBrandRequest;
import com.beldetor.filter.dto.common.PaymentTypeRequest;
import com.beldetor.filter.dto.common.ProvinceIdRequest;
import com.beldetor.filter.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.filter.dto.common.UserRegionSubRequest;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.filter.entity.CarRegionSub;
import com.beldetor.filter.entity.WareHouseRegion;
import com.beldetor.filter.entity.common.Address;
import com.beldetor.filter.entity.common.BrandUnit;
import com.beldetor.filter.entity.common.CarBrand;
import com.beldetor.filter.entity.common.CarBrandGroup;
import com.beldetor.filter.entity.common.CarColor;
import com.beldetor.filter.entity.common.CarGearbox;
import com.beldetor.filter.entity.common.CarModel;
import com.beldetor.filter.entity.common.CarModelGroup;
import com.beldetor.filter.entity.common.CarReorganizeType;
import com.beldetor.filter.entity.common.CarSeries;
import com.beldetor.filter.entity.common.CarSeriesGroup;
import com.beldetor.filter.entity.common.CarType;
import com.beldetor.filter.entity.common.DataType;
import com.beldetor.filter.entity.common.Department;
import com.beldetor.filter.entity.common.EmissionStd;
import com.beldetor.filter.entity.common.PaymentAmountType;
import com.beldetor.filter.entity.common.PaymentType;
import com.beldetor.filter.entity.common.Position;
import com.beldetor.filter.entity.common.ProvinceCityArea;
import com.beldetor.filter.entity.common.PurchaseDetailType;
import com.beldetor.filter.entity.common.PurchaseType;
import com.beldetor.filter.entity.common.PurposeClass;
import com.beldetor.filter.entity.common.RegionSubInfo;
import com.beldetor.filter.entity.common.WareHouse;
import com.beldetor.filter.service.common.CommonService;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

//公共信息帮助类
public class CommonInfoHelper {
    /**
     * Kept for the whole life of the helper. It is used to look up the service and create the
     * database, to read the logged-in user before guarded requests, to show toasts, and to build
     * the shared helper in initData.
     */
    private Context context;
    /**
     * The remote endpoint behind every network branch. It is obtained once per helper, so all
     * requests from one helper go through the same service instance.
     */
    private CommonService commonService;
    /**
     * The local store behind each cache-first lookup. A successful fetch writes its rows here, and
     * the next cache-first call reads them back with the same column filters.
     */
    private DbUtils dbUtils;

    /**
     * The service and the database both come from the context given here. A helper therefore reads
     * and writes whatever database Databases.create returns for that context.
     */
    public CommonInfoHelper(Context context) {
        this.context = context;

        commonService = ServiceUtils.getService(this.context, CommonService.class);
        dbUtils = Databases.create(context);
    }

    /**
     * The single result sink for every lookup. report receives a ResponseInfo whose result field
     * holds the list, or null when the request failed or the server raised a business error. On a
     * cache hit it is called before the lookup method returns. Otherwise it is called later, from
     * the network callback.
     */
    public interface CommonCallback<T> {
        void report(ResponseInfo<T> response);
    }

    /**
     * 获取车辆品牌集合（缓存）
     *
     * @param dataCallBack
     */
    public void getCarBrands(CommonCallback<List<CarBrandGroup>> dataCallBack) {
        // Cache-first shortcut. To force a server fetch, pass false to the two-argument form.
        getCarBrands(true, dataCallBack);
    }

    /**
     * 获取车辆品牌集合
     *
     * @param useCache     是否使用缓存
     * @param dataCallBack
     */
    public void getCarBrands(boolean useCache, final CommonCallback<List<CarBrandGroup>> dataCallBack) {
        // Groups are not stored. They are rebuilt from CarBrand rows on each cache read. The list
        // starts empty, so a disabled cache, an empty table or a database error all leave it
        // empty, and control falls through to the network.
        List<CarBrandGroup> result = new ArrayList<>();
        if (useCache) {
            try {
                // groupBy returns one DbModel per distinct groupName. For example, rows in groups
                // A, A and B give two models, and so two CarBrandGroup entries.
                List<DbModel> dbModelList = dbUtils.findDbModelAll(Selector.from(CarBrand.class).groupBy("groupName"));
                if (Utils.listIsValid(dbModelList)) {
                    List<String> groupNames = new ArrayList<>();
                    for (DbModel dbModel : dbModelList) {
                        groupNames.add(dbModel.getString("groupName"));
                    }

                    // One further query per group loads that group's brands. A null result becomes
                    // an empty list, so every group name found above still yields a group.
                    for (String groupName : groupNames) {
                        List<CarBrand> items = this.dbUtils.findAll(Selector.from(CarBrand.class).where("groupName", "=", groupName));
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        result.add(new CarBrandGroup(groupName, items));
                    }
                }
            } catch (DbException e) {
                // A database error is only printed. What was built so far stays in result, so a
                // failure on the first query behaves as a cache miss.
                e.printStackTrace();
            }
        }

        // Cache hit. The rebuilt groups are wrapped with a null HTTP response and reported
        // synchronously, and no request is sent.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<CarBrandGroup>>(null, result, false));
            return;
        }

        // Reached on a cache miss or when useCache is false. Only the grouped list returned by the
        // server can reach the callback from here on.
        this.commonService.getCarBrands(new BussinessCallBack<List<CarBrandGroup>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarBrandGroup>> response) {
                try {
                    // Only a reply that listIsValid accepts replaces the cache. A null or rejected
                    // result keeps the previously cached brands for the next call.
                    if (Utils.listIsValid(response.result)) {
                        // Every CarBrand row is removed first, because the reply is the complete
                        // grouped list. Only the brands are stored, and the cache path regroups
                        // them by their groupName column.
                        dbUtils.deleteAll(CarBrand.class);
                        for (CarBrandGroup obj : response.result) {
                            // Null groups in the reply are skipped. initValues provides the brand
                            // rows that are saved for each group.
                            if (obj != null)
                                dbUtils.saveAll(obj.initValues());//保存品牌首字母中的全部品牌
                        }
                    }
                } catch (Exception e) {
                    // Any error while caching is printed and swallowed. Because the report comes
                    // after this block, the caller still receives the server reply when saving
                    // fails.
                    e.printStackTrace();
                }

                // The server's own response is reported, not the rows just cached. A caller
                // therefore sees the same list on this first call whether or not caching
                // succeeded.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The base handler runs first. After it, the caller gets null instead of the error
                // or message.
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                // Business errors reach the caller as null. The code and message are not passed
                // on.
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取神龙品牌集合(按首字母分好组的品牌)
     *
     * @param seriesType   类型
     * @param dataCallBack
     */
    public void getCarBrandsShenLong(int seriesType, final CommonCallback<List<CarBrandGroup>> dataCallBack) {
        // No caching at all. Each call sends seriesType in a CarBrandsRequest and passes the
        // grouped reply straight through, and failures report null.
        this.commonService.getCarBrandsShenLong(new CarBrandsRequest(seriesType), new BussinessCallBack<List<CarBrandGroup>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarBrandGroup>> response) {
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取车型系列集合集合（缓存）
     *
     * @param brandId      厂商Id
     * @param dataCallBack
     */
    public void getCarSeries(int brandId, CommonCallback<List<CarSeriesGroup>> dataCallBack) {
        // Cache-first shortcut for one brand's series.
        getCarSeries(true, brandId, dataCallBack);
    }

    /**
     * 获取车型系列集合集合
     *
     * @param useCache     是否使用缓存
     * @param brandId      厂商Id
     * @param dataCallBack
     */
    public void getCarSeries(boolean useCache, final int brandId, final CommonCallback<List<CarSeriesGroup>> dataCallBack) {
        // The same rebuild as getCarBrands, except every query is narrowed to brandId, so each
        // brand's series are cached and found separately.
        List<CarSeriesGroup> result = new ArrayList<>();
        if (useCache) {
            try {
                // Distinct group names among this brand's series only. For example, brand 12 with
                // series in groups A and C yields two groups.
                List<DbModel> dbModelList = this.dbUtils.findDbModelAll(
                        Selector.from(CarSeries.class).where("brandId", "=", brandId).groupBy("groupName"));
                if (Utils.listIsValid(dbModelList)) {
                    List<String> groupNames = new ArrayList<>();
                    for (DbModel dbModel : dbModelList) {
                        groupNames.add(dbModel.getString("groupName"));
                    }

                    for (String groupName : groupNames) {
                        // The brandId filter is repeated here. A group name used by two brands
                        // must not merge their series into one group.
                        List<CarSeries> items = this.dbUtils.findAll(
                                Selector.from(CarSeries.class).where("brandId", "=", brandId).and("groupName", "=", groupName));
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        // Each rebuilt group carries the brand id it was read for, alongside its
                        // name and items.
                        result.add(new CarSeriesGroup(brandId, groupName, items));
                    }
                }
            } catch (DbException e) {
                // Errors are printed and the method continues as a cache miss with whatever groups
                // were built.
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            // Cache hit. The result is reported synchronously with a null HTTP response, and the
            // server is not contacted.
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<CarSeriesGroup>>(null, result, false));
            return;
        }

        // The brand id is sent as text built by string concatenation. For example, 12 is sent as
        // "12".
        this.commonService.getCarSeries(new BrandRequest("" + brandId), new BussinessCallBack<List<CarSeriesGroup>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarSeriesGroup>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Only this brand's cached series are deleted. Series of other brands stay
                        // in the table untouched.
                        dbUtils.delete(CarSeries.class, WhereBuilder.b("brandId", " = ", brandId));
                        for (CarSeriesGroup obj : response.result) {
                            if (obj != null) {
                                // The brand id is set on each group before its values are saved.
                                // The cache query above filters on the brandId column.
                                obj.setBrandId(brandId);
                                dbUtils.saveAll(obj.getValues());//保存车系首字母中的全部车系
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The server reply is reported as received, after any caching attempt.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取车型型号集合（缓存）
     *
     * @param seriesId     车系Id
     * @param dataCallBack
     */
    public void getCarModels(int seriesId, CommonCallback<List<CarModelGroup>> dataCallBack) {
        // Cache-first shortcut for one series' models.
        getCarModels(true, seriesId, dataCallBack);
    }

    /**
     * 获取车型型号集合
     *
     * @param useCache     是否使用缓存
     * @param seriesId     车系Id
     * @param dataCallBack
     */
    public void getCarModels(boolean useCache, final int seriesId, final CommonCallback<List<CarModelGroup>> dataCallBack) {
        // The same rebuild pattern, keyed by seriesId. Models are cached per series and regrouped
        // by groupName on each read.
        List<CarModelGroup> result = new ArrayList<>();
        if (useCache) {
            try {
                // One DbModel per distinct groupName among this series' models. For example,
                // series 7 with models in groups 2019 and 2020 gives two groups.
                List<DbModel> dbModelList = this.dbUtils.findDbModelAll(
                        Selector.from(CarModel.class).where("seriesId", "=", seriesId).groupBy("groupName"));
                if (Utils.listIsValid(dbModelList)) {
                    List<String> groupNames = new ArrayList<>();
                    for (DbModel dbModel : dbModelList) {
                        groupNames.add(dbModel.getString("groupName"));
                    }

                    for (String groupName : groupNames) {
                        // The series filter is repeated so each group holds only this series'
                        // models. A null list becomes empty.
                        List<CarModel> items = this.dbUtils.findAll(
                                Selector.from(CarModel.class).where("seriesId", "=", seriesId).and("groupName", "=", groupName));
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        result.add(new CarModelGroup(seriesId, groupName, items));
                    }
                }
            } catch (DbException e) {
                // A database error is printed and treated as a miss.
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<CarModelGroup>>(null, result, false));
            return;
        }

        // The series id is sent as text, for example 7 as "7".
        this.commonService.getCarModels(new CarSeriesRequest("" + seriesId), new BussinessCallBack<List<CarModelGroup>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarModelGroup>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Clears only the models cached for this series before the new ones are
                        // saved.
                        dbUtils.delete(CarModel.class, WhereBuilder.b("seriesId", " = ", seriesId));
                        for (CarModelGroup obj : response.result) {
                            if (obj != null) {
                                // The series id is set on each group before its values are saved,
                                // to match the seriesId filter used when reading.
                                obj.setSeriesId(seriesId);
                                dbUtils.saveAll(obj.getValues());//保存车型首字母中的全部车型
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }


    /**
     * 获取区域集合（缓存）
     *
     * @param request      用户ID
     * @param dataCallBack
     */
    public void getRegions(UserIdRequest request, CommonCallback<List<CarRegion>> dataCallBack) {
        // Cache-first shortcut. The request object is handed on unchanged.
        getRegions(true, request, dataCallBack);
    }

    /**
     * 获取区域集合
     *
     * @param useCache     是否使用缓存
     * @param request      用户ID
     * @param dataCallBack
     */
    public void getRegions(boolean useCache, UserIdRequest request, final CommonCallback<List<CarRegion>> dataCallBack) {
        // Reads region rows whose userId column equals the empty string. The network branch below
        // deletes with that same filter. Rows that getRegionsByUser saves under a non-empty user
        // id are not matched.
        List<CarRegion> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(CarRegion.class).where("userId", "=", ""));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Cache hit. The rows are reported synchronously and nothing else happens, so the sub-item
        // loading below runs only after a network fetch.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<CarRegion>>(null, result, false));
            return;
        }

        // Fetches the region list from the server.
        this.commonService.getCarRegions(new BussinessCallBack<List<CarRegion>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarRegion>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Deletes only rows with an empty userId. Region rows that
                        // getRegionsByUser stored under a real user id survive this refresh.
                        dbUtils.delete(CarRegion.class, WhereBuilder.b("userId", "=", ""));
                        // The rows are saved as received, so the cache query above finds them
                        // again only if their userId column is empty.
                        dbUtils.saveAll(response.result);

                        // Each region also starts a cache-first sub-item load with no callback.
                        // These loads start before this method's own callback is reported, and any
                        // that hit the cache finish first.
                        for (CarRegion region : response.result) {
                            getRegionSubs(region.getRegionId(), null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取区域子项集合（缓存）
     *
     * @param regionId     区域ID
     * @param dataCallBack
     */
    public void getRegionSubs(String regionId, CommonCallback<List<CarRegionSub>> dataCallBack) {
        // Cache-first shortcut for one region's shared sub-items.
        getRegionSubs(true, regionId, dataCallBack);
    }

    /**
     * 获取区域子项集合
     *
     * @param useCache     是否使用缓存
     * @param regionId     区域ID
     * @param dataCallBack
     */
    public void getRegionSubs(boolean useCache, final String regionId, final CommonCallback<List<CarRegionSub>> dataCallBack) {
        // Sub-items are cached per region and per user. This variant reads the rows whose userId
        // column is empty.
        List<CarRegionSub> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(CarRegionSub.class).where("regionId", "=", regionId).and("userId", "=", ""));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Cache hit. The rows are reported synchronously, and neither the login check nor the
        // network runs.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<CarRegionSub>>(null, result, false));
            return;
        }

        // A cache miss needs a logged-in user with a non-empty id before any request is sent.
        // Otherwise a toast is shown and the callback gets null. The user id only gates the call
        // and is not included in the request.
        Account user = LoginService.getCurrentUser(context);
        if (user == null || "".equals(user.getUserId())) {
            Utils.toast(context, "未登录");
            if (dataCallBack != null) dataCallBack.report(null);
            return;
        }

        // Only the region id goes to the server.
        this.commonService.getCarRegionSubs(new RegionSubRequest(regionId), new BussinessCallBack<List<CarRegionSub>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarRegionSub>> response) {
                try {
                    List<CarRegionSub> items = response.result;
                    if (Utils.listIsValid(items)) {

                        // Removes only this region's rows with an empty userId. Every item is then
                        // stamped with the requested regionId, so the cache query finds them next
                        // time. For example, items fetched for region R7 are saved with regionId
                        // R7, whatever regionId the server sent.
                        dbUtils.delete(CarRegionSub.class, WhereBuilder.b("regionId", "=", regionId).and("userId", "=", ""));
                        for (CarRegionSub item : items) {
                            item.setRegionId(regionId);
                        }
                        // All items are saved in one call after stamping. Their userId is left as
                        // received.
                        dbUtils.saveAll(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is reported after caching, including when the result was null or
                // rejected and nothing was cached.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }


    /**
     * 根据用户获取区域集合（不使用缓存）
     *
     * @param request      用户Id
     * @param dataCallBack
     */
    public void getRegionsByUser(UserIdRequest request, CommonCallback<List<CarRegion>> dataCallBack) {
        // Unlike most shortcuts, this one skips the cache and always fetches from the server.
        getRegionsByUser(false, request, dataCallBack);
    }

    /**
     * 根据用户获取区域集合
     *
     * @param useCache     是否使用缓存
     * @param request      用户Id
     * @param dataCallBack
     */
    public void getRegionsByUser(boolean useCache, final UserIdRequest request, final CommonCallback<List<CarRegion>> dataCallBack) {
        // Reads regions cached under the request's user id. request must be non-null, because
        // getUserId is called on it here and again in the network branch.
        List<CarRegion> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(CarRegion.class).where("userId", "=", request.getUserId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Cache hit. The user's regions are reported synchronously, and their sub-items are not
        // reloaded.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<CarRegion>>(null, result, false));
            return;
        }

        // The request is sent as given. Its user id also decides which cached slice is replaced.
        this.commonService.getCarRegionsByUser(request, new BussinessCallBack<List<CarRegion>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarRegion>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Replaces only this user's cached regions. Regions stored for other
                        // users, or with an empty userId, are kept.
                        dbUtils.delete(CarRegion.class, WhereBuilder.b("userId", "=", request.getUserId()));
                        for (CarRegion region : response.result) {
                            // Each region is stamped with the requesting user's id and saved one
                            // at a time. The userId filter in the cache query depends on this
                            // stamp.
                            region.setUserId(request.getUserId());
                            dbUtils.save(region);

                            // For each saved region, the user-specific sub-items are loaded
                            // cache-first with no callback. There is one call per region, and each
                            // call is started before this method's callback is reported.
                            getRegionSubsByUser(request.getUserId(), region.getRegionId(), null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 根据用户获取区域子项集合（缓存）
     *
     * @param userId       用户ID
     * @param regionId     区域ID
     * @param dataCallBack
     */
    public void getRegionSubsByUser(String userId, String regionId, CommonCallback<List<CarRegionSub>> dataCallBack) {
        // Cache-first shortcut for one region's sub-items under one user.
        getRegionSubsByUser(true, userId, regionId, dataCallBack);
    }

    /**
     * 根据用户获取区域子项集合
     *
     * @param useCache     是否使用缓存
     * @param userId       用户ID
     * @param regionId     区域ID
     * @param dataCallBack
     */
    public void getRegionSubsByUser(boolean useCache, final String userId, final String regionId, final CommonCallback<List<CarRegionSub>> dataCallBack) {
        // Both the regionId and userId columns must match, so one region can hold separate cached
        // sub-item sets for several users.
        List<CarRegionSub> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(CarRegionSub.class).where("regionId", "=", regionId).and("userId", "=", userId));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Cache hit. The rows are reported synchronously without checking the login.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<CarRegionSub>>(null, result, false));
            return;
        }

        // The logged-in user only gates the request. The userId argument is what gets sent and
        // used as the cache key, not the current user's id.
        Account user = LoginService.getCurrentUser(context);
        if (user == null || "".equals(user.getUserId())) {
            Utils.toast(context, "未登录");
            if (dataCallBack != null) dataCallBack.report(null);
            return;
        }

        // Both ids travel in a UserRegionSubRequest.
        this.commonService.getCarRegionSubsByUser(new UserRegionSubRequest(userId, regionId), new BussinessCallBack<List<CarRegionSub>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarRegionSub>> response) {
                try {
                    List<CarRegionSub> items = response.result;
                    if (Utils.listIsValid(items)) {

                        // Deletes this region-and-user slice. It then stamps both ids onto every
                        // item, so the two-column cache query finds them. For example, items for
                        // region R7 and user U1 are saved with regionId R7 and userId U1.
                        dbUtils.delete(CarRegionSub.class, WhereBuilder.b("regionId", "=", regionId).and("userId", "=", userId));
                        for (CarRegionSub item : items) {
                            item.setRegionId(regionId);
                            item.setUserId(userId);
                        }
                        dbUtils.saveAll(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is reported whether or not anything was cached.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure reports null to the caller.
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }
    
    /**
     * 获取仓库区域集合
     *
     * @param dataCallBack
     */
    public void getWareHouseRegions(final CommonCallback<List<WareHouseRegion>> dataCallBack) {
        // Cache-first shortcut.
        getWareHouseRegions(true, dataCallBack);
    }
    
    /**
     * 获取仓库区域集合
     *
     * @param useCache     是否使用缓存
     * @param dataCallBack
     */
    public void getWareHouseRegions(boolean useCache, final CommonCallback<List<WareHouseRegion>> dataCallBack) {
        // Warehouse regions form one table with no key. Any cached row counts as a full hit.
        List<WareHouseRegion> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(WareHouseRegion.class));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Cache hit. The rows are reported synchronously, and the login check is skipped.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<WareHouseRegion>>(null, result, false));
            return;
        }

        // A server fetch needs a logged-in user with a non-empty id. Otherwise a toast is shown
        // and the callback gets null.
        Account user = LoginService.getCurrentUser(context);
        if (user == null || "".equals(user.getUserId())) {
            Utils.toast(context, "未登录");
            if (dataCallBack != null) dataCallBack.report(null);
            return;
        }

        this.commonService.getWareHouseRegions(new BussinessCallBack<List<WareHouseRegion>>() {
            @Override
            public void onSuccess(ResponseInfo<List<WareHouseRegion>> response) {
                try {
                    List<WareHouseRegion> items = response.result;
                    if (Utils.listIsValid(items)) {
                        // The whole table is replaced by the new reply.
                        dbUtils.deleteAll(WareHouseRegion.class);
                        dbUtils.saveAll(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is reported after the cache update, or after the printed error if the
                // update failed.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取仓库集合
     *
     * @param regionId
     * @param dataCallBack
     */
    public void getWareHouses(String regionId, CommonCallback<List<WareHouse>> dataCallBack) {
        // Cache-first shortcut for one region's warehouses.
        getWareHouses(true, regionId, dataCallBack);
    }

    /**
     * 获取仓库集合
     *
     * @param useCache     是否使用缓存
     * @param regionId     区域ID
     * @param dataCallBack
     */
    public void getWareHouses(boolean useCache, final String regionId, final CommonCallback<List<WareHouse>> dataCallBack) {
        // Warehouses are cached per region through the regionID column. The rows are saved as
        // received, so a later read finds them only if the server's rows carry that same regionID.
        List<WareHouse> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(WareHouse.class).where("regionID", "=", regionId));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null) dataCallBack.report(new ResponseInfo<List<WareHouse>>(null, result, false));
            return;
        }

        // The same login gate as the other region lookups. The user id itself is not sent.
        Account user = LoginService.getCurrentUser(context);
        if (user == null || "".equals(user.getUserId())) {
            Utils.toast(context, "未登录");
            if (dataCallBack != null) dataCallBack.report(null);
            return;
        }

        // The region id is sent in a RegionSubRequest, the same request type used for region
        // sub-items.
        this.commonService.getWareHouses(new RegionSubRequest(regionId), new BussinessCallBack<List<WareHouse>>() {
            @Override
            public void onSuccess(ResponseInfo<List<WareHouse>> response) {
                try {
                    List<WareHouse> items = response.result;
                    if (Utils.listIsValid(items)) {

                        // Only this region's warehouses are removed before the new rows are saved.
                        dbUtils.delete(WareHouse.class, WhereBuilder.b("regionID", "=", regionId));
                        dbUtils.saveAll(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取品牌的来源列表
     *
     * @param dataCallBack
     */
    public void getBrandUnits(final CommonCallback<List<BrandUnit>> dataCallBack) {
        // Cache-first shortcut.
        getBrandUnits(true, dataCallBack);
    }

    /**
     * 获取品牌的来源列表
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getBrandUnits(boolean useCache, final CommonCallback<List<BrandUnit>> dataCallBack) {
        // Brand units use the unkeyed pattern, also used for departments, positions, colours, car
        // types, emission standards, gearboxes, purchase types and reorganize types. The whole
        // table is read, and on a miss it is fetched and replaced as a whole.
        List<BrandUnit> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(BrandUnit.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Any cached row counts as a hit, so the server is asked again only when the table is
        // empty or useCache is false.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<BrandUnit>>(null, result, false));
            return;
        }

        this.commonService.getBrandUnits(new BussinessCallBack<List<BrandUnit>>() {
            @Override
            public void onSuccess(ResponseInfo<List<BrandUnit>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole table is cleared and refilled, so units the server no longer
                        // returns drop out of the cache.
                        dbUtils.deleteAll(BrandUnit.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is reported after the cache update.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取部门列表
     *
     * @param dataCallBack
     */
    public void getDepartments(final CommonCallback<List<Department>> dataCallBack) {
        // Cache-first shortcut.
        getDepartments(true, dataCallBack);
    }

    /**
     * 获取部门列表
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getDepartments(boolean useCache, final CommonCallback<List<Department>> dataCallBack) {
        // Departments are one unkeyed table.
        List<Department> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Department.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<Department>>(null, result, false));
            return;
        }

        this.commonService.getDepartments(new BussinessCallBack<List<Department>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Department>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole department table is replaced by the reply.
                        dbUtils.deleteAll(Department.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The server reply is reported even when saving it failed.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取职务列表
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getPosition(boolean useCache, final CommonCallback<List<Position>> dataCallBack) {
        // Positions are cached as one whole table. The dictionary category named in the request
        // below is not stored with the rows.
        List<Position> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Position.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<Position>>(null, result, false));
            return;
        }

        // Asks the dictionary service for the category CompanyPosition. The category is fixed, so
        // every position fetch returns the same set.
        DataDicByCategory dataDicByCategory = new DataDicByCategory();
        dataDicByCategory.setCategory("CompanyPosition");
        this.commonService.getPosition(dataDicByCategory, new BussinessCallBack<List<Position>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Position>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole position table is replaced.
                        dbUtils.deleteAll(Position.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取车的颜色
     *
     * @param dataCallBack
     */
    public void getCarColors(final CommonCallback<List<CarColor>> dataCallBack) {
        // Cache-first shortcut.
        getCarColors(true, dataCallBack);
    }

    /**
     * 获取车的颜色
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getCarColors(boolean useCache, final CommonCallback<List<CarColor>> dataCallBack) {
        // Colours are one unkeyed table.
        List<CarColor> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(CarColor.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<CarColor>>(null, result, false));
            return;
        }

        this.commonService.getCarColors(new BussinessCallBack<List<CarColor>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarColor>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole colour table is replaced when the reply is accepted.
                        dbUtils.deleteAll(CarColor.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }


    /**
     * 获取省
     *
     * @param dataCallBack
     */
    public void getProvinces(CommonCallback<List<Address>> dataCallBack) {
        // Cache-first shortcut.
        getProvinces(true, dataCallBack);
    }

    /**
     * 获取省
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getProvinces(boolean useCache, final CommonCallback<List<Address>> dataCallBack) {
        // Provinces are the top address level. They are stored with type "province", the
        // lowercased enum name, and parentId -1, and this query matches both.
        List<Address> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(Address.class)
                        .where("type", "=", EnumConst.AddressType.PROVINCE.name().toLowerCase())
                        .and("parentId", "=", -1));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<Address>>(null, result, false));
            return;
        }

        this.commonService.getProvinces(new BussinessCallBack<List<Address>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Address>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // All province rows are deleted by type alone. Provinces have no parent to
                        // narrow the delete by.
                        dbUtils.delete(Address.class, WhereBuilder.b("type",
                                "=",
                                EnumConst.AddressType.PROVINCE.name().toLowerCase()));

                        List<Address> addressList = new ArrayList<>();
                        for (Address address : response.result) {
                            // Each province gets parentId -1 and its type before saving. The cache
                            // query depends on both, so if either were dropped every later call
                            // would miss the cache.
                            address.setParentId(-1);
                            address.setType(EnumConst.AddressType.PROVINCE.name().toLowerCase());
                            addressList.add(address);
                        }
                        // The stamped copies are saved in one call. The same objects are also in
                        // the response reported below, so the caller sees the stamped values.
                        dbUtils.saveAll(addressList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取市
     *
     * @param request      省份ID
     * @param dataCallBack
     */
    public void getCitys(ProvinceIdRequest request, CommonCallback<List<Address>> dataCallBack) {
        // Cache-first shortcut for one province's cities.
        getCitys(true, request, dataCallBack);
    }

    /**
     * 获取市
     *
     * @param useCache     是否使用缓存
     * @param request      省份ID
     * @param dataCallBack
     */
    public void getCitys(boolean useCache, final ProvinceIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        // Cities are looked up by type "city" and a parentId equal to the requested province id.
        // request must be non-null.
        List<Address> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(Address.class)
                        .where("type", "=", EnumConst.AddressType.CITY.name().toLowerCase())
                        .and("parentId", "=", request.getProvinceId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<Address>>(null, result, false));
            return;
        }

        this.commonService.getCitys(request, new BussinessCallBack<List<Address>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Address>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {

                        List<Address> addressList = new ArrayList<>();
                        for (Address address : response.result) {
                            // Each city is stamped with its province id and type. For example,
                            // cities fetched for province P are saved with parentId P and type
                            // "city".
                            address.setParentId(request.getProvinceId());
                            address.setType(EnumConst.AddressType.CITY.name().toLowerCase());
                            addressList.add(address);
                        }

                        // Removes every address row whose parentId is this province id, then saves
                        // the stamped cities.
                        dbUtils.delete(Address.class, WhereBuilder.b("parentId", "=", request.getProvinceId()));
                        dbUtils.saveAll(addressList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is reported with the stamped objects, after caching.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取区
     *
     * @param request      市ID
     * @param dataCallBack
     */
    public void getAreas(CityIdRequest request, CommonCallback<List<Address>> dataCallBack) {
        // Cache-first shortcut for one city's areas.
        getAreas(true, request, dataCallBack);
    }

    /**
     * 获取区
     *
     * @param useCache     是否使用缓存
     * @param request      市ID
     * @param dataCallBack
     */
    public void getAreas(boolean useCache, final CityIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        // Areas are looked up by type "area" and a parentId equal to the city id. request must be
        // non-null.
        List<Address> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(Address.class)
                        .where("type", "=", EnumConst.AddressType.AREA.name().toLowerCase())
                        .and("parentId", "=", request.getCityId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<Address>>(null, result, false));
            return;
        }

        this.commonService.getAreas(request, new BussinessCallBack<List<Address>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Address>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {

                        List<Address> addressList = new ArrayList<>();
                        for (Address address : response.result) {
                            // Each area is stamped with its city id and type before saving, so the
                            // query above finds it on the next call.
                            address.setParentId(request.getCityId());
                            address.setType(EnumConst.AddressType.AREA.name().toLowerCase());
                            addressList.add(address);
                        }

                        // Removes every address row whose parentId is this city id before saving
                        // the new areas.
                        dbUtils.delete(Address.class, WhereBuilder.b("parentId", "=", request.getCityId()));
                        dbUtils.saveAll(addressList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取街
     *
     * @param request      区ID
     * @param dataCallBack
     */
    public void getStreets(AreaIdRequest request, CommonCallback<List<Address>> dataCallBack) {
        // Cache-first shortcut for one area's streets.
        getStreets(true, request, dataCallBack);
    }

    /**
     * 获取街
     *
     * @param useCache     是否使用缓存
     * @param request      区ID
     * @param dataCallBack
     */
    public void getStreets(boolean useCache, final AreaIdRequest request, final CommonCallback<List<Address>> dataCallBack) {
        // Streets are looked up by type "street" and a parentId equal to the area id. request must
        // be non-null.
        List<Address> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(Address.class)
                        .where("type", "=", EnumConst.AddressType.STREET.name().toLowerCase())
                        .and("parentId", "=", request.getAreaId()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<Address>>(null, result, false));
            return;
        }

        this.commonService.getStreets(request, new BussinessCallBack<List<Address>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Address>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        List<Address> addressList = new ArrayList<>();
                        for (Address address : response.result) {
                            // Each street is stamped with its area id and type before saving.
                            address.setParentId(request.getAreaId());
                            address.setType(EnumConst.AddressType.STREET.name().toLowerCase());
                            addressList.add(address);
                        }

                        // Removes every address row whose parentId is this area id, then saves the
                        // new streets.
                        dbUtils.delete(Address.class, WhereBuilder.b("parentId", "=", request.getAreaId()));
                        dbUtils.saveAll(addressList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }


    /**
     * 获取	购买用途分类
     *
     * @param businessType 车辆来源的业务类型
     * @param dataCallBack
     */
    public void getPurposeClasses(int businessType, final CommonCallback<List<PurposeClass>> dataCallBack) {
        // The region id comes from the user that LoginService.getCurrUser returns, and the cache
        // is always tried first.
        String regionId = LoginService.getCurrUser(context).getRegionId();
        getPurposeClasses(regionId, businessType, true, dataCallBack);
    }

    /**
     * 获取	购买用途分类
     *
     * @param regionId     地区id
     * @param businessType 车辆来源的业务类型
     * @param useCache     是否使用缓存
     * @param dataCallBack
     */
    public void getPurposeClasses(String regionId, int businessType, boolean useCache, final CommonCallback<List<PurposeClass>> dataCallBack) {
        List<PurposeClass> result = null;
        if (useCache) {
            try {
                // The cache is keyed by regionId and businessType, found again only if the rows'
                // own regionID and businessType columns hold the requested values.
                result = this.dbUtils.findAll(Selector.from(PurposeClass.class).where("regionID", "=", regionId).and("businessType", "=", businessType));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Cache hit. The rows are reported synchronously.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<PurposeClass>>(null, result, false));
            return;
        }

        // The reply replaces the whole cached table, so only the last requested set stays
        // cached.
        this.commonService.getPurposeLevel(new ClueClassRequest(regionId, businessType), new BussinessCallBack<List<PurposeClass>>() {
            @Override
            public void onSuccess(ResponseInfo<List<PurposeClass>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        dbUtils.deleteAll(PurposeClass.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is reported after the table replacement.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取	车的类型
     *
     * @param dataCallBack
     */
    public void getCarTypes(final CommonCallback<List<CarType>> dataCallBack) {
        // Cache-first shortcut.
        getCarTypes(true, dataCallBack);
    }

    /**
     * 获取车类型
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getCarTypes(boolean useCache, final CommonCallback<List<CarType>> dataCallBack) {
        // Car types are one unkeyed table.
        List<CarType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(CarType.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<CarType>>(null, result, false));
            return;
        }

        this.commonService.getCarTypes(new BussinessCallBack<List<CarType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole car-type table is replaced.
                        dbUtils.deleteAll(CarType.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取支付类型（不使用缓存）
     *
     * @param dataCallBack
     * @param opt
     */
    public void getPaymentTypes(final CommonCallback<List<PaymentType>> dataCallBack, String opt) {
        // Skips the cache. opt selects which payment-type set the server returns, and it also
        // names the cache partition that gets replaced.
        getPaymentTypes(false, dataCallBack, opt);
    }

    /**
     * 获取订单支付类型
     *
     * @param dataCallBack
     */
    public void getOrderPaymentTypes(final CommonCallback<List<PaymentType>> dataCallBack) {
        // Order payment types use opt "pay" and read the cache first.
        getPaymentTypes(true, dataCallBack, "pay");
    }

    /**
     * 获取销售收款类型
     *
     * @param dataCallBack
     */
    public void getSaleIncomingsTypes(final CommonCallback<List<PaymentType>> dataCallBack) {
        // Sales income types use opt "sale" and read the cache first, separately from the "pay"
        // rows.
        getPaymentTypes(true, dataCallBack, "sale");
    }

    /**
     * 获取支付类型
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getPaymentTypes(boolean useCache, final CommonCallback<List<PaymentType>> dataCallBack, final String opt) {
        // The cache is partitioned by opt. Rows are saved as received, so a later read finds them
        // only when their own opt field matches the requested value.
        List<PaymentType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(PaymentType.class).where("opt", "=", opt));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<PaymentType>>(null, result, false));
            return;
        }

        // opt is sent in a PaymentTypeRequest.
        this.commonService.getPaymentTypes(new PaymentTypeRequest(opt), new BussinessCallBack<List<PaymentType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<PaymentType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Only rows for this opt are replaced, so the "pay" and "sale" sets are
                        // refreshed independently.
                        dbUtils.delete(PaymentType.class, WhereBuilder.b("opt", "=", opt));
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取支出收款类型
     *
     * @param dataCallBack
     */
    public void getPayIncomingsTypes(final CommonCallback<List<PaymentAmountType>> dataCallBack) {
        // Payment amount types for opt "pay", cache first.
        getPaymentAmountType(true, dataCallBack, "pay");
    }

    /**
     * 获取支出收款类型信息
     *
     * @param opt          sale：销售 pay：支付
     * @param dataCallBack 回调
     */
    public void getPaymentAmountType(boolean useCache, final CommonCallback<List<PaymentAmountType>> dataCallBack, final String opt) {
        // Cached per opt, with the same rule: stored rows are matched by their own opt field.
        List<PaymentAmountType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(PaymentAmountType.class).where("opt", "=", opt));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<PaymentAmountType>>(null, result, false));
            return;
        }

        // opt is sent in a PaymentTypeRequest, the same request type used for payment types.
        this.commonService.getPayMentOrCollectionType(new PaymentTypeRequest(opt), new BussinessCallBack<List<PaymentAmountType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<PaymentAmountType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Only this opt's amount types are replaced.
                        dbUtils.delete(PaymentAmountType.class, WhereBuilder.b("opt", "=", opt));
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取排放标准
     *
     * @param dataCallBack
     */
    public void getEmissionStds(final CommonCallback<List<EmissionStd>> dataCallBack) {
        // Cache-first shortcut.
        getEmissionStds(true, dataCallBack);
    }

    /**
     * 获取排放标准
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getEmissionStds(boolean useCache, final CommonCallback<List<EmissionStd>> dataCallBack) {
        // Emission standards are one unkeyed table.
        List<EmissionStd> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(EmissionStd.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<EmissionStd>>(null, result, false));
            return;
        }

        this.commonService.getEmissionStds(new BussinessCallBack<List<EmissionStd>>() {
            @Override
            public void onSuccess(ResponseInfo<List<EmissionStd>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole table is replaced by the reply.
                        dbUtils.deleteAll(EmissionStd.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取变速箱类型
     *
     * @param dataCallBack
     */
    public void getCarGearboxs(final CommonCallback<List<CarGearbox>> dataCallBack) {
        // Cache-first shortcut.
        getCarGearboxs(true, dataCallBack);
    }

    /**
     * 获取变速箱类型
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getCarGearboxs(boolean useCache, final CommonCallback<List<CarGearbox>> dataCallBack) {
        // Gearbox types are one unkeyed table.
        List<CarGearbox> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(CarGearbox.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<CarGearbox>>(null, result, false));
            return;
        }

        this.commonService.getCarGearbox(new BussinessCallBack<List<CarGearbox>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarGearbox>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole gearbox table is replaced.
                        dbUtils.deleteAll(CarGearbox.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取车源类型或客户类别
     *
     * @param dataCallBack
     */
    public void getPurchaseTypes(final CommonCallback<List<PurchaseType>> dataCallBack) {
        // Cache-first shortcut.
        getPurchaseTypes(true, dataCallBack);
    }

    /**
     * 获取车源类型或客户类别
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getPurchaseTypes(boolean useCache, final CommonCallback<List<PurchaseType>> dataCallBack) {
        // Purchase types are one unkeyed table.
        List<PurchaseType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(PurchaseType.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<PurchaseType>>(null, result, false));
            return;
        }

        this.commonService.getPurchaseType(new BussinessCallBack<List<PurchaseType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<PurchaseType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole purchase-type table is replaced.
                        dbUtils.deleteAll(PurchaseType.class);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取车源类型或客户类别明细
     *
     * @param request      父级类型
     * @param dataCallBack
     */
    public void getPurchaseDetailTypes(PurchaseDetailTypeRequest request, final CommonCallback<List<PurchaseDetailType>> dataCallBack) {
        // Cache-first shortcut for one parent key.
        getPurchaseDetailTypes(true, request, dataCallBack);
    }

    /**
     * 获取车源类型或客户类别明细
     *
     * @param useCache     是否使用缓存
     * @param request      父级类型
     * @param dataCallBack
     */
    public void getPurchaseDetailTypes(boolean useCache, final PurchaseDetailTypeRequest request, final CommonCallback<List<PurchaseDetailType>> dataCallBack) {
        // Detail types are cached per parentKey. request must be non-null. Rows are saved as
        // received, so they are found again only if they carry that parentKey.
        List<PurchaseDetailType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(PurchaseDetailType.class).where("parentKey", "=", request.getParentKey()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<PurchaseDetailType>>(null, result, false));
            return;
        }

        // The request is sent as given.
        this.commonService.getPurchaseDetailType(request, new BussinessCallBack<List<PurchaseDetailType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<PurchaseDetailType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Only this parent key's cached details are replaced.
                        dbUtils.delete(PurchaseDetailType.class, WhereBuilder.b("parentKey", "=", request.getParentKey()));
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取数据字典类型
     *
     * @param request      数据本类
     * @param dataCallBack
     */
    public void getDataTypes(DataTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        // Cache-first shortcut for one dictionary category.
        getDataTypes(true, request, dataCallBack);
    }

    /**
     * 获取数据字典类型
     *
     * @param useCache     是否使用缓存
     * @param request      数据本类
     * @param dataCallBack
     */
    public void getDataTypes(boolean useCache, final DataTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        // Dictionary types are cached per category, and rows are matched by their own category
        // field.
        List<DataType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(DataType.class).where("category", "=", request.getCategory()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<DataType>>(null, result, false));
            return;
        }

        this.commonService.getDataType(request, new BussinessCallBack<List<DataType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<DataType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Deletes by category alone. Any detail rows cached by getDataDetailTypes
                        // under the same category are removed too.
                        dbUtils.delete(DataType.class, WhereBuilder.b("category", "=", request.getCategory()));
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取设置类型明细
     *
     * @param request      父级类型
     * @param dataCallBack
     */
    public void getDataDetailTypes(PurchaseDetailTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        // Cache-first shortcut for one category and parent key.
        getDataDetailTypes(true, request, dataCallBack);
    }

    /**
     * 获取设置类型明细
     *
     * @param useCache     是否使用缓存
     * @param request      父级类型
     * @param dataCallBack
     */
    public void getDataDetailTypes(boolean useCache, final PurchaseDetailTypeRequest request, final CommonCallback<List<DataType>> dataCallBack) {
        // Uses the same DataType table as getDataTypes, keyed here by category and parentKey
        // together. request must be non-null.
        List<DataType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(Selector.from(DataType.class).where("category", "=", request.getCategory()).and("parentKey", "=", request.getParentKey()));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<DataType>>(null, result, false));
            return;
        }

        this.commonService.getDataDetailType(request, new BussinessCallBack<List<DataType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<DataType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // Only rows that match both the category and the parent key are replaced,
                        // so sibling parent keys in the same category keep their cache.
                        dbUtils.delete(DataType.class, WhereBuilder.b("category", "=", request.getCategory()).and("parentKey", "=", request.getParentKey()));
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * 获取职务
     *
     * @param dataCallBack
     */
    public void getPosition(CommonCallback<List<Position>> dataCallBack) {
        // Cache-first shortcut for positions.
        getPosition(true, dataCallBack);
    }

    /**
     * 获取重组平台
     *
     * @param dataCallBack
     */
    public void getAllCarReorganizeType(CommonCallback<List<CarReorganizeType>> dataCallBack) {
        // Cache-first shortcut.
        getAllCarReorganizeType(true, dataCallBack);
    }

    /**
     * 获取重组平台
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getAllCarReorganizeType(boolean useCache, final CommonCallback<List<CarReorganizeType>> dataCallBack) {
        // Reorganize types are one unkeyed table.
        List<CarReorganizeType> result = null;
        if (useCache) {
            try {
                result = this.dbUtils.findAll(CarReorganizeType.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<CarReorganizeType>>(null, result, false));
            return;
        }

        this.commonService.getAllCarReorganizeType(new BussinessCallBack<List<CarReorganizeType>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarReorganizeType>> response) {
                try {
                    if (Utils.listIsValid(response.result)) {
                        // The whole table is cleared before the fresh rows are saved.
                        dbUtils.deleteAll(CarReorganizeType.class);
                        dbUtils.deleteAll(response.result);
                        dbUtils.saveAll(response.result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The reply is reported after the cache update.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }


    /**
     * 检查加载所有区域对象集合
     *
     * @param toGet 是否通过接口获取加载到值
     */
    public void checkSelectorRegionSubs(boolean toGet) {
        // With true, both static region lists are emptied, then the shared list is fetched again,
        // and the user's list too when someone is logged in. With false, the lists are only
        // emptied.
        if (toGet) {
            // Clearing keeps the list objects on ValueConst but removes their contents.
            if (ValueConst.AllRegionSubInfos != null) {
                ValueConst.AllRegionSubInfos.clear();
            }
            if (ValueConst.UserRegionSubInfos != null) {
                ValueConst.UserRegionSubInfos.clear();
            }
            // An empty user id makes getAllRegionAndSubs treat the request as the shared list. No
            // callback is passed, so the result only refills ValueConst.
            getAllRegionAndSubs(new UserIdRequest(""), null);
            Account account = LoginService.getCurrentUser(context);
            // The user list is fetched only for a logged-in account whose id Utils.stringIsValid
            // accepts.
            if (account != null && Utils.stringIsValid(account.getUserId())) {
                getAllRegionAndSubs(new UserIdRequest(account.getUserId()), null);
            }
        } else {
            // This branch only empties the lists and starts no request.
            if (Utils.listIsValid(ValueConst.AllRegionSubInfos)) {
                ValueConst.AllRegionSubInfos.clear();
            }
            if (Utils.listIsValid(ValueConst.UserRegionSubInfos)) {
                ValueConst.UserRegionSubInfos.clear();
            }
        }
    }


    /**
     * <p>Description: 一次获取区域及子项集合 </p>
     *
     * @param dataCallBack
     */
    public void getAllRegionAndSubs(UserIdRequest useridrequest, final CommonCallback<List<RegionSubInfo>> dataCallBack) {
        // The cache here is memory, not the database. The shared list on ValueConst covers the
        // unfiltered case, and the user list covers any other.
        List<RegionSubInfo> result = new ArrayList<>();
        // A null request, or an id that Utils.stringIsValid rejects, selects the shared list. For
        // example, new UserIdRequest("") from checkSelectorRegionSubs gives isAll true.
        boolean isAll = ((useridrequest == null) || !Utils.stringIsValid(useridrequest.getUserId())) ? true : false;
        if (isAll) {
            if (ValueConst.AllRegionSubInfos != null) {
                // The static list is handed out by reference, so a caller that changes it also
                // changes the cached copy.
                result = ValueConst.AllRegionSubInfos;
            }
        } else {
            if (ValueConst.UserRegionSubInfos != null) {
                result = ValueConst.UserRegionSubInfos;
            }
        }

        // Cache hit. The list is reported synchronously and the server is not asked.
        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<RegionSubInfo>>(null, result, false));
            return;
        }

        // isAll is copied to a final local so the anonymous callback can read it.
        final boolean useAllInfos = isAll;

        // The request, which may be null, is passed on unchanged.
        this.commonService.getAllRegionAndSubs(useridrequest, new BussinessCallBack<List<RegionSubInfo>>() {
            @Override
            public void onSuccess(ResponseInfo<List<RegionSubInfo>> response) {
                if (response.result != null) {
                    for (RegionSubInfo info : response.result) {
                        // setBaseRegion runs on every item before the caller or the static cache
                        // sees the list.
                        info.setBaseRegion();
                    }
                }

                // The callback runs before the list is stored on ValueConst. A new call of the
                // same kind made from inside report still finds the old cache.
                if (dataCallBack != null) dataCallBack.report(response);
                // Only a list that listIsValid accepts replaces the static cache, and isAll from
                // the start of the call picks which field gets it.
                if (response.result != null && Utils.listIsValid(response.result)) {
                    if (useAllInfos) {
                        ValueConst.AllRegionSubInfos = response.result;
                    } else {
                        ValueConst.UserRegionSubInfos = response.result;
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                // A failure reports null and leaves the static lists as they were.
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * <p>Description: 获取省-市-区列表</p>
     *
     * @param useCache
     * @param dataCallBack
     */
    public void getProvinceAndCityAndAreaList(boolean useCache, final CommonCallback<List<ProvinceCityArea>> dataCallBack) {
        // The province-city-area tree is cached only in the static ValueConst field and never
        // written to the database.
        List<ProvinceCityArea> result = null;
        if (useCache) {
            // The field counts as a hit only when it is non-null and holds at least one entry.
            if (ValueConst.AllProvinceCityArea != null && ValueConst.AllProvinceCityArea.size() > 0) {
                result = ValueConst.AllProvinceCityArea;
            }
        }

        if (Utils.listIsValid(result)) {
            if (dataCallBack != null)
                dataCallBack.report(new ResponseInfo<List<ProvinceCityArea>>(null, result, false));
            return;
        }

        this.commonService.getProvinceAndCityAndAreaList(new BussinessCallBack<List<ProvinceCityArea>>() {
            @Override
            public void onSuccess(ResponseInfo<List<ProvinceCityArea>> response) {
                if (Utils.listIsValid(response.result)) {
                    // The tree is stored before the callback runs, so code in report already sees
                    // the new cache.
                    ValueConst.AllProvinceCityArea = response.result;
                }
                // The reply is reported whether or not it replaced the cache.
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

    /**
     * <p>Description: 初始化公共数据 </p>
     */
    public void initData() {
        // Creates the shared helper on ValueConst from this helper's context when none exists. The
        // loads below still run on this instance.
        if (ValueConst.commonInfoHelper == null) {
            ValueConst.commonInfoHelper = new CommonInfoHelper(context);
        }
        // Warms the brand cache, reading it first, with no callback.
        getCarBrands(null);
        // Region loading below runs only for a logged-in account. Without one, only brands are
        // loaded.
        final Account account = LoginService.getCurrentUser(context);
        if (account != null) {
            // Fetches the user's regions from the server, skipping the cache. getRegionsByUser
            // itself starts cache-first sub-item loads for every region it receives.
            getRegionsByUser(new UserIdRequest(account.getUserId()), new CommonCallback<List<CarRegion>>() {
                @Override
                public void report(ResponseInfo<List<CarRegion>> response) {
                    if (response != null && Utils.listIsValid(response.result)) {
                        // After those loads start, this forces a server refresh of the first
                        // region's user sub-items, skipping the cache.
                        getRegionSubsByUser(false, account.getUserId(), response.result.get(0).getRegionId(), null);
                    }
                }
            });

            // Refills both static region lists. It runs right after the region request is sent,
            // without waiting for it to finish.
            checkSelectorRegionSubs(true);
        }
    }

    /*
    获取主品牌集合
     */
    public void getMainBrands(MainBrandRequest mainBrandRequest, final CommonCallback<List<CarBrandGroup>> dataCallBack) {

        // No caching. The main-brand request is forwarded and the grouped reply passed through,
        // with null on any failure.
        this.commonService.getMainBrands(mainBrandRequest, new BussinessCallBack<List<CarBrandGroup>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CarBrandGroup>> response) {
                if (dataCallBack != null) dataCallBack.report(response);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                if (dataCallBack != null) dataCallBack.report(null);
            }

            @Override
            public void onBussinessException(int error_code, String error_msg) {
                if (dataCallBack != null) dataCallBack.report(null);
            }
        });
    }

}
