/*
 * Form input item whose choice list comes from remote lookups through CommonInfoHelper. The list
 * used depends on the NetworkInputType and the type-specific params given at construction.
 * initListener sends the request for that type. In the asynchronous reply it turns each entity
 * into picker rows, or into the parallel items and values arrays, and hands them to SelectorHelper
 * or to a dialog on the control view. getValue reports the control's tag as the result. The two
 * initTextAndTag methods check a preset text and tag against items and values, so that check only
 * applies once a reply has filled those arrays.
 */
package com.beldetor.filter.help.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.beldetor.filter.constant.EnumConst;
import com.beldetor.filter.constant.ValueConst;
import com.beldetor.filter.dto.UserIdRequest;
import com.beldetor.filter.dto.common.DataTypeRequest;
import com.beldetor.filter.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.filter.entity.CarRegionSub;
import com.beldetor.filter.entity.WareHouseRegion;
import com.beldetor.filter.entity.common.BrandUnit;
import com.beldetor.filter.entity.common.CarColor;
import com.beldetor.filter.entity.common.CarGearbox;
import com.beldetor.filter.entity.common.CarReorganizeType;
import com.beldetor.filter.entity.common.CarType;
import com.beldetor.filter.entity.common.DataType;
import com.beldetor.filter.entity.common.Department;
import com.beldetor.filter.entity.common.EmissionStd;
import com.beldetor.filter.entity.common.PaymentAmountType;
import com.beldetor.filter.entity.common.PaymentType;
import com.beldetor.filter.entity.common.PickerOneData;
import com.beldetor.filter.entity.common.PickerThereData;
import com.beldetor.filter.entity.common.PickerTwoData;
import com.beldetor.filter.entity.common.Position;
import com.beldetor.filter.entity.common.ProvinceCityArea;
import com.beldetor.filter.entity.common.PurchaseDetailType;
import com.beldetor.filter.entity.common.PurposeClass;
import com.beldetor.filter.entity.common.WareHouse;
import com.beldetor.filter.help.CommonInfoHelper;
import com.beldetor.filter.help.SelectorHelper;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.filter.view.SingleChoicesDialog;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 部分网络数据输入控件
 *
 */
public class NetworkInput extends CommonInputItem {
	/**
	 * Chooses the branch that initListener and both initTextAndTag methods take. It is assigned
	 * only in the constructors, so one instance always serves a single lookup kind.
	 */
	private NetworkInputType type;
	/**
	 * Type-specific arguments, checked by count and runtime type in initListener. Examples: one
	 * Account for the region pickers, an Account plus a region id or a lone region id for
	 * ONLY_STORE_PICKER, a category or a prepared request for the data type pickers, or a
	 * number-like value for PURPOSE_CLASS_PICKER.
	 */
	private Object[] params;
    /**
     * Display labels, index-aligned with values. Each reply that fills them replaces both arrays
     * together, so items[i] is always the label for values[i].
     */
    private String[] items;
	/**
	 * Declared as Object[] because PURPOSE_CLASS_PICKER stores an Integer[] here and later casts
	 * it back; the other branches store String[]. Within this class it is filled only by the
	 * region, store, purpose class and clue source replies, and stays null for every other type.
	 */
	private Object[] values;
	/**
	 * Assigned only by the two constructors that take it; the others leave it at 0, which matches
	 * none of the three grade branches in the PLATE_TERRITORIAL reply.
	 */
	private int selectGrade;//城市三级样式-选择"级别"（1->只显示车牌所属地，2->省份、城市 3->省份、城市、区）
	/**
	 * First picker level. For two- and three-level pickers, pickerTwoList.get(i) holds the
	 * children of pickerOneList.get(i), and pickerThereList.get(i).get(j) holds the children of
	 * that parent's j-th child, so the three lists must grow in step.
	 */
	private ArrayList<PickerOneData> pickerOneList;
	private ArrayList<ArrayList<PickerTwoData>> pickerTwoList;
	private ArrayList<ArrayList<ArrayList<PickerThereData>>> pickerThereList;
    /**
     * Leaves selectGrade at 0. The varargs array is stored by reference, so a caller that passes
     * an explicit array shares it with this object.
     */
    public NetworkInput(String name,Boolean necessary, NetworkInputType type,
			Object... params) {
		super(name, necessary);
		this.type = type;
		this.params = params;
	}
    /**
     * params is stored as given; setParams can replace it later.
     */
    public NetworkInput(String name,boolean isHtmlOfName,Boolean necessary, NetworkInputType type,
                        Object... params) {
        super(name, necessary,isHtmlOfName);
        this.type = type;
        this.params = params;
    }
	/**
	 * selectGrade is read only by the PLATE_TERRITORIAL reply, where it decides how many levels go
	 * to the selector.
	 */
	public NetworkInput(String name, boolean necessary,int selectGrade, NetworkInputType type,
			Object... params) {
		super(name, necessary);
		this.type = type;
		this.params = params;
		this.selectGrade = selectGrade;
	}

    /**
     * Like the html-name constructor above, this one stores params; setParams can replace them.
     */
    public NetworkInput(String name, boolean isHtmlOfName, boolean necessary,int selectGrade, NetworkInputType type,
                        Object... params) {
        super(name, necessary, isHtmlOfName);
        this.type = type;
        this.params = params;
        this.selectGrade = selectGrade;
    }

	/**
	 * Makes the control clickable but not focusable. For most types it then starts the lookup at
	 * once, and the reply builds the rows and passes them to SelectorHelper. Replies arrive later,
	 * so the row lists are fields reset here and filled by the callbacks. The helper, context and
	 * current user are captured by the callbacks that need them. ADDRESS_PICKER,
	 * CARINFO_PURCHASING_CITY and unlisted types get only the clickable setup.
	 */
	@Override
	public void initListener(final Context context) {
		CommonInfoHelper helper = new CommonInfoHelper(context);
		// Clickable without focus, so touching the control does not give it input focus.
		getCtrlView().setClickable(true);
		getCtrlView().setFocusable(false);
		// Read once before the switch; only NEW_REGION_PICKER uses it, for the region request and
		// for each store request.
		Account user = LoginService.getCurrentUser(context);
		switch (type) {
		case DATA_TYPE:
			pickerOneList = new ArrayList<>();
			// The request is built only when exactly one param of the category enum type is given;
			// any other shape sends no request and leaves the control without rows.
			if (params != null && params.length == 1
					&& params[0] instanceof DataType.DataTypeCategory) {
				DataType.DataTypeCategory category = (DataType.DataTypeCategory) params[0];
				// The request pairs the enum constant's name() with its getName() value.
				helper.getDataDetailTypes(new PurchaseDetailTypeRequest(
								category.name(), category.getName()),
						new CommonInfoHelper.CommonCallback<List<DataType>>() {
							@Override
							public void report(
									ResponseInfo<List<DataType>> callBack) {
								List<DataType> list = callBack.result;
								// An empty or invalid reply list skips the SelectorHelper call
								// entirely.
								if (Utils.listIsValid(list)) {
									for (DataType data : list) {
										PickerOneData pick = new PickerOneData();
										// Each row's name is the data value and its id the data
										// key.
										pick.setName(Utils.toString(data.getDataValue()));
										pick.setId(Utils.toString(data.getDataKey()));
										pickerOneList.add(pick);
										}
									SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "");
									}
								}
						});
				}
			break;
		case DATA_DETAIL_TYPE:
			pickerOneList = new ArrayList<>();
			// Here params[0] is a ready-made request, so the caller chooses both the category and
			// its key.
			if (params != null && params.length == 1
					&& params[0] instanceof PurchaseDetailTypeRequest) {
				PurchaseDetailTypeRequest request = (PurchaseDetailTypeRequest) params[0];
				helper.getDataDetailTypes(request,
						new CommonInfoHelper.CommonCallback<List<DataType>>() {
							@Override
							public void report(
									ResponseInfo<List<DataType>> callBack) {
								if (Utils.listIsValid(callBack.result)) {
									for (DataType data : callBack.result) {
										PickerOneData pick = new PickerOneData();
										pick.setName(Utils.toString(data.getDataValue()));
										pick.setId(Utils.toString(data.getDataKey()));
										pickerOneList.add(pick);
													}
									// The title passed to the selector is fixed for this type,
									// whatever the category in the request.
									SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "费用项目名称");
											}
									}
						});
				}
			break;
		case ONLY_REGION_PICKER:
			// With an Account, the regions are fetched for that user's id; otherwise the unscoped
			// list is fetched with a null request. Both replies fill items and values the same
			// way.
			if (params != null && params.length == 1
					&& params[0] instanceof Account) {
				Account user0 = (Account) params[0];
				helper.getRegionsByUser(true, new UserIdRequest(user0
						.getUserId()),
						new CommonInfoHelper.CommonCallback<List<CarRegion>>() {
							@Override
							public void report(
									ResponseInfo<List<CarRegion>> callBack) {
								if (callBack != null) {
									List<CarRegion> list = callBack.result;
									if (Utils.listIsValid(list)) {
										// These locals shadow the fields of the same names. The
										// arrays are built here, then stored through
										// NetworkInput.this so that initTextAndTag can match
										// against them later.
										String[] items = new String[list.size()];
										String[] values = new String[list.size()];
										// i walks both arrays together. For regions r1 named North
										// and r2 named South, items becomes {North, South} and
										// values becomes {r1, r2}.
										int i = 0;
										for (CarRegion item : list) {
											items[i] = item.getRegionName();
											values[i] = item.getRegionId();
											i++;
										}
										NetworkInput.this.items = items;
										NetworkInput.this.values = values;
										SelectorHelper.singleChoiceDialog(
												context, items, values,
												getCtrlView());
									}
								}
							}
						});
			} else {
				helper.getRegions(true, null,
						new CommonInfoHelper.CommonCallback<List<CarRegion>>() {
							@Override
							public void report(
									ResponseInfo<List<CarRegion>> callBack) {
								if (callBack != null) {
									List<CarRegion> list = callBack.result;
									if (Utils.listIsValid(list)) {
										String[] items = new String[list.size()];
										String[] values = new String[list.size()];
										int i = 0;
										for (CarRegion item : list) {
											items[i] = item.getRegionName();
											values[i] = item.getRegionId();
											i++;
										}
										NetworkInput.this.items = items;
										NetworkInput.this.values = values;
										SelectorHelper.singleChoiceDialog(
												context, items, values,
												getCtrlView());
									}
								}
							}
						});
			}
			break;
		case ONLY_STORE_PICKER:
			// Two shapes are accepted. An Account plus a region id fetches that user's stores in
			// the region; a lone String region id fetches all of the region's stores. Any other
			// shape, including a non-String id, sends nothing.
			if (params != null && params.length >= 1) {
				if (params.length == 2 && params[0] instanceof Account
						&& params[1] instanceof String) {
					Account user0 = (Account) params[0];
					String regionId = (String) params[1];
					helper.getRegionSubsByUser(true, user0.getUserId(), regionId,
							new CommonInfoHelper.CommonCallback<List<CarRegionSub>>() {
								@Override
								public void report(
										ResponseInfo<List<CarRegionSub>> callBack) {
									if (callBack != null) {
										List<CarRegionSub> list = callBack.result;
										if (Utils.listIsValid(list)) {
											String[] items = new String[list
													.size()];
											String[] values = new String[list
													.size()];
											int i = 0;
											for (CarRegionSub item : list) {
												// Store name is the label and store id the value,
												// matched by index.
												items[i] = item.getSubName();
												values[i] = item.getSubId();
												i++;
											}
											NetworkInput.this.items = items;
											NetworkInput.this.values = values;
											SelectorHelper.singleChoiceDialog(
													context, items, values,
													getCtrlView());
										}
									}
								}
							});
				} else if (params.length == 1 && params[0] instanceof String) {
					String regionId = (String) params[0];
					helper.getRegionSubs(true, regionId,
							new CommonInfoHelper.CommonCallback<List<CarRegionSub>>() {
								@Override
								public void report(
										ResponseInfo<List<CarRegionSub>> callBack) {
									if (callBack != null) {
										List<CarRegionSub> list = callBack.result;
										if (Utils.listIsValid(list)) {
											String[] items = new String[list
													.size()];
											String[] values = new String[list
													.size()];
											int i = 0;
											for (CarRegionSub item : list) {
												items[i] = item.getSubName();
												values[i] = item.getSubId();
												i++;
											}
											NetworkInput.this.items = items;
											NetworkInput.this.values = values;
											SelectorHelper.singleChoiceDialog(
													context, items, values,
													getCtrlView());
										}
									}
								}
							});
				}
			}
			break;
		case REGION_PICKER:
			// The flag given to the dialog is true only when the Account's region/store level is
			// ONLY_REGION; without an Account it is false.
			if (params != null && params.length == 1
					&& params[0] instanceof Account) {
				Account user0 = (Account) params[0];
				SelectorHelper.regionChoiceDialog(context, super.getCtrlView(),
						UserInfoUtils.checkRegionStoreLevel(user0) == EnumConst.RegionStoreLevel.ONLY_REGION);
			} else {
				SelectorHelper.regionChoiceDialog(context, super.getCtrlView(),
						false);
			}
			break;
		// Same pattern as REGION_PICKER, but through userRegionChoiceDialog.
		case REGION_PICKER_USERID:
			if (params != null && params.length == 1
					&& params[0] instanceof Account) {
				Account user0 = (Account) params[0];
				SelectorHelper.userRegionChoiceDialog(context, super.getCtrlView(),
						UserInfoUtils.checkRegionStoreLevel(user0) == EnumConst.RegionStoreLevel.ONLY_REGION);
			} else {
				SelectorHelper.userRegionChoiceDialog(context, super.getCtrlView(),
						false);
			}
			break;
		// Makes exactly the same calls as REGION_PICKER.
		case ALL_REGION_PICKER:
			if (params != null && params.length == 1
					&& params[0] instanceof Account) {
				Account user0 = (Account) params[0];
				SelectorHelper.regionChoiceDialog(context, super.getCtrlView(),
						UserInfoUtils.checkRegionStoreLevel(user0) == EnumConst.RegionStoreLevel.ONLY_REGION);
			} else {
				SelectorHelper.regionChoiceDialog(context, super.getCtrlView(),
						false);
			}
			break;
		case NEW_REGION_PICKER: //大区选择器
			// Two-level region/store picker built from the logged-in user rather than params: one
			// region request, then one store request per region.
			pickerOneList = new ArrayList<PickerOneData>();
			pickerTwoList = new ArrayList<ArrayList<PickerTwoData>>();
			// The user id goes through Utils.toString for this request, while each per-region
			// store request below passes getUserId() unchanged.
			helper.getRegionsByUser(new UserIdRequest(Utils.toString(user
					.getUserId())),
					new CommonInfoHelper.CommonCallback<List<CarRegion>>() {
						@Override
						public void report(ResponseInfo<List<CarRegion>> callBack) {
							if (Utils.listIsValid(callBack.result)) {
								// Countdown of outstanding store replies. It is held in a
								// one-element array because anonymous callbacks can capture only
								// effectively final locals. With three regions it starts at 3, and
								// whichever reply arrives third brings it to 0.
								final int[] pending = {callBack.result.size()};
								for (CarRegion region : callBack.result) {
									PickerOneData one = new PickerOneData();
									one.setId(Utils.toString(region.getRegionId()));
									one.setName(Utils.toString(region
											.getRegionName()));
									pickerOneList.add(one);
									// The list is placed in pickerTwoList before its request is
									// sent, so region i and store list i share an index even when
									// replies return out of order.
									final ArrayList<PickerTwoData> stores = new ArrayList<PickerTwoData>();
									pickerTwoList.add(stores);

									// One request is made for each region; each store list is
									// added in region order and filled when its reply comes in.
									// A region with an empty store list keeps an empty entry.
									helper.getRegionSubsByUser(user.getUserId(),
											region.getRegionId(),
											new CommonInfoHelper.CommonCallback<List<CarRegionSub>>() {

												@Override
												public void report(
														ResponseInfo<List<CarRegionSub>> callBack) {
													if (Utils
															.listIsValid(callBack.result)) {
														ArrayList<PickerTwoData> list = new ArrayList<PickerTwoData>();
														// This loop variable reuses the name region and
														// shadows the outer region inside the callback.
														for (CarRegionSub region : callBack.result) {
															PickerTwoData two = new PickerTwoData();
															two.setId(Utils.toString(region
																	.getSubId()));
															two.setName(Utils
																	.toString(region
																			.getSubName()));
															list.add(two);
														}
														// The stores are added into the list already placed
														// at this region's index. Putting a new list in its
														// place would break the pairing with pickerOneList.
														stores.addAll(list);
													}
													// Decremented for every reply, valid or empty, so a
													// region with no stores still counts toward
													// completion.
													if (--pending[0] == 0) {
														// The picker opens once every store reply has come in.
														SelectorHelper.commonSelect(context,
																pickerOneList, pickerTwoList, getCtrlView(),
																"大区门店选择");
													}
												}
											});
								}
							}
						}
					});
			break;

        case WAREHOUSE_PICKER://存放地（大区-门店）
            pickerOneList = new ArrayList<PickerOneData>();
            pickerTwoList = new ArrayList<ArrayList<PickerTwoData>>();

            // Same two-level shape and countdown as NEW_REGION_PICKER, with warehouse regions and
            // warehouses and no user scoping.
            helper.getWareHouseRegions(new CommonInfoHelper.CommonCallback<List<WareHouseRegion>>() {
                @Override
                public void report(ResponseInfo<List<WareHouseRegion>> callBack) {
                    if (callBack != null && Utils.listIsValid(callBack.result)) {
                        // One count per warehouse region; for example, two regions start it at 2.
                        final int[] pending = {callBack.result.size()};
                        for (WareHouseRegion region : callBack.result) {
                            PickerOneData one = new PickerOneData();
                            // Region id and name are set as returned, without Utils.toString,
                            // unlike the warehouse rows below.
                            one.setId(region.getRegionId());
                            one.setName(region.getRegionName());
                            pickerOneList.add(one);
                            final ArrayList<PickerTwoData> houses = new ArrayList<PickerTwoData>();
                            pickerTwoList.add(houses);

                            // As with regions and stores, each warehouse list is added in region
                            // order and filled when its reply comes in.
                            helper.getWareHouses(Utils.toString(region.getRegionId()), new CommonInfoHelper.CommonCallback<List<WareHouse>>() {
                                @Override
                                public void report(ResponseInfo<List<WareHouse>> callBack) {
                                    if (Utils.listIsValid(callBack.result)) {
                                        ArrayList<PickerTwoData> list = new ArrayList<PickerTwoData>();
                                        for (WareHouse wareHosue : callBack.result) {
                                            PickerTwoData two = new PickerTwoData();
                                            two.setId(Utils.toString(wareHosue.getWarehouseID()));
                                            two.setName(Utils.toString(wareHosue.getWarehouseName()));
                                            list.add(two);
                                        }
                                        houses.addAll(list);
                                    }
                                    // Like the store countdown, this also runs when a region's
                                    // warehouse list is empty.
                                    if (--pending[0] == 0) {
                                        // The picker opens once every warehouse reply has arrived.
                                        SelectorHelper.commonSelect(context,
                                                pickerOneList, pickerTwoList, getCtrlView(), "存放地");
                                    }
                                }
                            });
                        }
                    }
                }
            });
            break;
		case BRAND_UNIT_PICKER:
			pickerOneList = new ArrayList<PickerOneData>();
			// Single-level list; the reply object is null-checked before its result is read.
			helper.getBrandUnits(new CommonInfoHelper.CommonCallback<List<BrandUnit>>() {
				@Override
				public void report(ResponseInfo<List<BrandUnit>> callBack) {
					if (callBack != null) {
						List<BrandUnit> list = callBack.result;
						if (Utils.listIsValid(list)) {
							for (BrandUnit unit : list) {
								PickerOneData pick = new PickerOneData();
								// Id is set from the id getter and name from the name getter, as
								// in other branches.
								pick.setId(Utils.toString(unit.getFldSubBrandID()));
								pick.setName(Utils.toString(unit.getFldSubBrandName()));
								pickerOneList.add(pick);
							}
							SelectorHelper.commonSelect(context,
									pickerOneList, getCtrlView(), "品牌事业部");
						}
					}
				}
			});

			break;
		case DEPARTMENT_PICKER:
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getDepartments(new CommonInfoHelper.CommonCallback<List<Department>>() {
				@Override
				public void report(ResponseInfo<List<Department>> callBack) {
					if (callBack != null) {
						List<Department> list = callBack.result;
						if (Utils.listIsValid(list)) {
							for (Department department : list) {
								PickerOneData pick = new PickerOneData();
								// As with the brand units, id and name take their own getters
								// here.
								pick.setId(Utils.toString(department.getFldId()));
								pick.setName(Utils.toString(department.getFldName()));
								pickerOneList.add(pick);
							}
							SelectorHelper.commonSelect(context,
									pickerOneList, getCtrlView(), "部门");
						}
					}
				}
			});
		break;

        case POSITION:
            pickerOneList = new ArrayList<PickerOneData>();
            helper.getPosition(new CommonInfoHelper.CommonCallback<List<Position>>() {
                @Override
                public void report(ResponseInfo<List<Position>> callBack) {
                    if (callBack != null) {
                        List<Position> list = callBack.result;
                        if (Utils.listIsValid(list)) {
                            for (Position position : list) {
                                PickerOneData pick = new PickerOneData();
                                // Id comes from the key and name from the value, as in the
                                // other branches.
                                pick.setId(Utils.toString(position.getDataKey()));
                                pick.setName(Utils.toString(position.getDataValue()));
                                pickerOneList.add(pick);
                            }
                            SelectorHelper.commonSelect(context,
                                    pickerOneList, getCtrlView(), "岗位");
                        }
                    }
                }
            });
            break;

		case COLOR_PICKER:
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getCarColors(new CommonInfoHelper.CommonCallback<List<CarColor>>() {
				@Override
				public void report(ResponseInfo<List<CarColor>> callBack) {
					if (Utils.listIsValid(callBack.result)) {
						for (CarColor color : callBack.result) {
							PickerOneData pick = new PickerOneData();
							pick.setId(Utils.toString(color.getId()));
							pick.setName(Utils.toString(color.getName()));
							pickerOneList.add(pick);
						}

						SelectorHelper.commonSelect(context,
								pickerOneList, getCtrlView(), "车身颜色");
					}
				}
			});
			break;

        // Same color lookup as COLOR_PICKER; only the title differs.
        case COLOR_CHAIR:
            pickerOneList = new ArrayList<PickerOneData>();
            helper.getCarColors(new CommonInfoHelper.CommonCallback<List<CarColor>>() {
                @Override
                public void report(ResponseInfo<List<CarColor>> callBack) {
                    if (Utils.listIsValid(callBack.result)) {
                        for (CarColor color : callBack.result) {
                            PickerOneData pick = new PickerOneData();
                            pick.setId(Utils.toString(color.getId()));
                            pick.setName(Utils.toString(color.getName()));
                            pickerOneList.add(pick);
                        }

                        SelectorHelper.commonSelect(context,
                                pickerOneList, getCtrlView(), "座椅颜色");
                    }
                }
            });
            break;

		case ADDRESS_PICKER:

			break;
		case PURPOSE_CLASS_PICKER:
			pickerOneList = new ArrayList<PickerOneData>();
			// This branch needs params to hold at least one element, because params[0] is read
			// directly. It goes through Utils.toString, then Utils.toInteger, to form the request
			// argument.
			helper.getPurposeClasses(Utils.toInteger(Utils.toString(params[0])), new CommonInfoHelper.CommonCallback<List<PurposeClass>>() {
                                 @Override
                                 public void report(ResponseInfo<List<PurposeClass>> callBack) {
                                     List<PurposeClass> list = callBack.result;
                                     if (Utils.listIsValid(list)) {
                                         // This branch writes the fields directly, with no
                                         // shadowing locals. values is created as an Integer[] so
                                         // that the cast further down holds.
                                         items = new String[list.size()];
                                         values = new Integer[list.size()];
                                         int index = 0;
                                         for (PurposeClass purposeClass : list) {
                                             PickerOneData pick = new PickerOneData();
                                             pick.setName(Utils.toString(purposeClass.getpClassName()));
                                             // The row id is the next-call-dates value as a
                                             // string, while values keeps the raw Integer.
                                             // indexOfValue compares string forms, so either form
                                             // matches later.
                                             pick.setId(Utils.toString(purposeClass.getNextCallDates()));
                                             pickerOneList.add(pick);

                                             // index advances after each write, so items, values
                                             // and pickerOneList stay aligned row for row.
                                             items[index] = purposeClass.getpClassName();
                                             values[index++] = purposeClass.getNextCallDates();
                                         }

                                         // Publishes the labels and day counts to the static
                                         // ValueConst arrays, where code outside this instance can
                                         // read them. The casts succeed only because the arrays
                                         // were created as String[] and Integer[] above.
                                         ValueConst.PURPOSE_LEVELS = (String[]) items;
                                         ValueConst.PURPOSE_LEVELS_DAYS = (Integer[]) values;

                                         SelectorHelper.commonSelect(context,
                                                 pickerOneList, getCtrlView(),
                                                 "客户级别");
                                     }
                                 }
                             });
			break;

		case CAR_TYPE:
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getCarTypes(new CommonInfoHelper.CommonCallback<List<CarType>>() {
				@Override
				public void report(ResponseInfo<List<CarType>> callBack) {
					List<CarType> list = callBack.result;
					if (Utils.listIsValid(list)) {
						for (CarType carType : list) {
							PickerOneData pick = new PickerOneData();
							pick.setName(Utils.toString(carType.getName()));
							// The car type's key, not a separate id, becomes the row id.
							pick.setId(Utils.toString(carType.getKey()));
							pickerOneList.add(pick);
						}
						SelectorHelper.commonSelect(context, pickerOneList,
								getCtrlView(), "车辆类别");
					}
				}
			});
            break;
		case ORDER_PAYMENT_TYPE://订单付款类型
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getOrderPaymentTypes(new CommonInfoHelper.CommonCallback<List<PaymentType>>() {
				@Override
				public void report(ResponseInfo<List<PaymentType>> callBack) {
					List<PaymentType> list = callBack.result;
					if (Utils.listIsValid(list)) {
						for (PaymentType carType : list) {
							PickerOneData pick = new PickerOneData();
							// Rows are named from getPayMentOrCollectionName and keyed by id; the
							// title passed is empty.
							pick.setName(Utils.toString(carType.getPayMentOrCollectionName()));
							pick.setId(Utils.toString(carType.getId()));
							pickerOneList.add(pick);
						}
						SelectorHelper.commonSelect(context, pickerOneList,
								getCtrlView(), "");
					}
				}
			});
			break;
		case SALE_INCOMINGS_TYPE://销售收款类型
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getSaleIncomingsTypes(new CommonInfoHelper.CommonCallback<List<PaymentType>>() {
				@Override
				public void report(ResponseInfo<List<PaymentType>> callBack) {
					List<PaymentType> list = callBack.result;
					if (Utils.listIsValid(list)) {
						for (PaymentType carType : list) {
							PickerOneData pick = new PickerOneData();
							pick.setName(Utils.toString(carType.getPayMentOrCollectionName()));
							pick.setId(Utils.toString(carType.getId()));
							pickerOneList.add(pick);
						}
						SelectorHelper.commonSelect(context, pickerOneList,
								getCtrlView(), "");
					}
				}
			});
			break;
        case PAY_INCOMINGS_TYPE://付款款类型
            pickerOneList = new ArrayList<PickerOneData>();
            helper.getPayIncomingsTypes(new CommonInfoHelper.CommonCallback<List<PaymentAmountType>>() {
                @Override
                public void report(ResponseInfo<List<PaymentAmountType>> callBack) {
                    List<PaymentAmountType> list = callBack.result;
                    if (Utils.listIsValid(list)) {
                        for (PaymentAmountType carType : list) {
                            PickerOneData pick = new PickerOneData();
                            // Same row shape as the two payment branches above, built from
                            // PaymentAmountType entries.
                            pick.setName(Utils.toString(carType.getPayMentOrCollectionName()));
                            pick.setId(Utils.toString(carType.getId()));
                            pickerOneList.add(pick);
                        }
                        SelectorHelper.commonSelect(context, pickerOneList,
                                getCtrlView(), "");
                    }
                }
            });
            break;
        case STAGING_PRODUCT: //分期产品
            pickerOneList = new ArrayList<PickerOneData>();
            // The category key here is the constant's name(), while several other branches use
            // getName().
            helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.FQCP.name()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            if (Utils.listIsValid(callBack.result)) {
                                for (DataType data : callBack.result) {
                                    PickerOneData pick = new PickerOneData();
                                    pick.setName(Utils.toString(data.getDataValue()));
                                    pick.setId(Utils.toString(data.getDataKey()));
                                    pickerOneList.add(pick);
                                }

                                SelectorHelper.commonSelect(context, pickerOneList,
                                        getCtrlView(), "分期产品");
                            }
                        }
                    });
            break;
		case EMISSION_STD:// 排放标准
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getEmissionStds(false,
			                       new CommonInfoHelper.CommonCallback<List<EmissionStd>>() {
				                       @Override
				                       public void report(ResponseInfo<List<EmissionStd>> callBack) {
					                       List<EmissionStd> list = callBack.result;
					                       if (Utils.listIsValid(list)) {
						                       for (EmissionStd bean : list) {
							                       PickerOneData pick = new PickerOneData();
							                       pick.setName(Utils.toString(bean.getName()));
							                       pick.setId(Utils.toString(bean.getId()));
							                       pickerOneList.add(pick);
						                       }
						                       SelectorHelper.commonSelect(context, pickerOneList,
						                                                   getCtrlView(), "排放标准");
					                       }
				                       }
			                       });
			break;
		case CAR_GEAR_BOX://变速箱类型
			pickerOneList = new ArrayList<PickerOneData>();
			// Rows are keyed by gearbox code and named by gearbox name.
			helper.getCarGearboxs(
					new CommonInfoHelper.CommonCallback<List<CarGearbox>>() {
						@Override
						public void report(
								ResponseInfo<List<CarGearbox>> callBack) {
							List<CarGearbox> list = callBack.result;
							if (Utils.listIsValid(list)) {
								for (CarGearbox bean : list) {
									PickerOneData pick = new PickerOneData();
									pick.setName(Utils.toString(bean
											.getGearboxName()));
									pick.setId(Utils.toString(bean
											.getGearboxCode()));
									pickerOneList.add(pick);
								}
								SelectorHelper.commonSelect(context,
										pickerOneList, getCtrlView(), "变速箱类型");
							}
						}
					});
			break;
		case PURCHASE_TYPE:
			// No rows are built in this class; the work is handed entirely to
			// SelectorHelper.purchaseChoiceDialog.
			SelectorHelper.purchaseChoiceDialog(context, getCtrlView());
			break;
        case XSFS_TYPE:
            // Handed to SelectorHelper with the XSFS category. initTextAndTag later resolves this
            // type's preset tag through the local database.
            SelectorHelper.dataTypesChoiceDialog(context, DataType.DataTypeCategory.XSFS, getCtrlView());
            break;
        case LOAN_TYPE://贷款业务
			pickerOneList = new ArrayList<PickerOneData>();
			// Two-step lookup. The ZZFW category is fetched by its getName() key, then the detail
			// types of the entry whose value equals the literal label are requested.
			helper.getDataTypes(
					new DataTypeRequest(DataType.DataTypeCategory.ZZFW.getName()),
					new CommonInfoHelper.CommonCallback<List<DataType>>() {
						@Override
						public void report(ResponseInfo<List<DataType>> callBack) {
							// Only null is checked here, not emptiness; an empty list just runs
							// the loop zero times and sends no detail request.
							if (callBack != null && callBack.result != null) {
								for (DataType data : callBack.result) {
									// Compared as a fixed literal against the data value, so the
									// match depends on the display text the server returns.
									if ("贷款".equals(data.getDataValue())) {
										helper.getDataDetailTypes(
												new PurchaseDetailTypeRequest(
														data.getCategory(), data
														.getDataKey()),
												new CommonInfoHelper.CommonCallback<List<DataType>>() {
													@Override
													public void report(
															ResponseInfo<List<DataType>> callBack) {
														List<DataType> list = callBack.result;
														if (Utils.listIsValid(list)) {
															for (DataType bean : list) {
																PickerOneData pick = new PickerOneData();
																pick.setName(Utils.toString(bean.getDataValue()));
																pick.setId(Utils.toString(bean.getDataKey()));
																pickerOneList.add(pick);
															}
															SelectorHelper
																	.commonSelect(
																			context,
																			pickerOneList,
																			getCtrlView(),
																			"");
														}
													}
												});
										// Leaves the for loop after the first match, so at most
										// one detail request is sent even if several entries carry
										// the same label.
										break;
									}
								}
							}
						}
					});
			break;
        case WLLY_TYPE: //网络来源
            pickerOneList = new ArrayList<PickerOneData>();
            helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.WLLY.getName()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
						@Override
						public void report(ResponseInfo<List<DataType>> callBack) {
							List<DataType> list = callBack.result;
							if (Utils.listIsValid(list)) {
								for (DataType data : list) {
									PickerOneData pick = new PickerOneData();
									pick.setName(Utils.toString(data.getDataValue()));
									// Both name and id are the data value, so a row's id here is
									// its label rather than its key.
									pick.setId(Utils.toString(data.getDataValue()));
									pickerOneList.add(pick);
								}

								SelectorHelper.commonSelect(context, pickerOneList,
										getCtrlView(), "网络来源");
							}
						}
					});
            break;
		case SALES_TYPE://销售类型
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.SALES_CLASS.getName()),
					new CommonInfoHelper.CommonCallback<List<DataType>>() {
				@Override
				public void report(ResponseInfo<List<DataType>> callBack) {
					List<DataType> list = callBack.result;
					if (Utils.listIsValid(list)) {
						for (DataType data : list) {
							PickerOneData pick = new PickerOneData();
							pick.setName(Utils.toString(data.getDataValue()));
							pick.setId(Utils.toString(data.getDataKey()));
							pickerOneList.add(pick);
						}

						SelectorHelper.commonSelect(context, pickerOneList,
								getCtrlView(), "销售类型");
					}
				}
			});
			break;
		case VEHICLE_TURNOVER_STATUS://车辆成交状态
			pickerOneList = new ArrayList<PickerOneData>();
			helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.CLCJZT.getName()),
					new CommonInfoHelper.CommonCallback<List<DataType>>() {
						@Override
						public void report(ResponseInfo<List<DataType>> callBack) {
							List<DataType> list = callBack.result;
							if (Utils.listIsValid(list)) {
								for (DataType data : list) {
									PickerOneData pick = new PickerOneData();
									pick.setName(Utils.toString(data.getDataValue()));
									pick.setId(Utils.toString(data.getDataKey()));
									pickerOneList.add(pick);
								}

								SelectorHelper.commonSelect(context, pickerOneList,
										getCtrlView(), "车辆成交状态");
							}
						}
					});
			break;
        case FYSR_TYPE://衍生收入
            pickerOneList = new ArrayList<PickerOneData>();
            // Detail types for the FYSR category, built like DATA_TYPE from the constant's name()
            // and getName().
            helper.getDataDetailTypes(
                    new PurchaseDetailTypeRequest(DataType.DataTypeCategory.FYSR.name(), DataType.DataTypeCategory.FYSR.getName()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            List<DataType> list = callBack.result;
                            if (Utils.listIsValid(list)) {
                                for (DataType bean : list) {
                                    PickerOneData pick = new PickerOneData();
                                    pick.setName(Utils.toString(bean.getDataValue()));
                                    pick.setId(Utils.toString(bean.getDataKey()));
                                    pickerOneList.add(pick);
                                }
                                SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "衍生收入");
                            }
                        }
                    });
            break;
            case CARREORGANIZETYPE://整备
                pickerOneList = new ArrayList<PickerOneData>();
                // Passes false through to the helper and keys each row by the reorganize type's
                // id.
                helper.getAllCarReorganizeType(false,
                        new CommonInfoHelper.CommonCallback<List<CarReorganizeType>>() {
                            @Override
                            public void report(ResponseInfo<List<CarReorganizeType>> callBack) {
                                if (Utils.listIsValid(callBack.result)) {
                                    for (CarReorganizeType data : callBack.result) {
                                        PickerOneData pick = new PickerOneData();
                                        pick.setName(Utils.toString(data.getCarReorganizeTypeName()));
                                        pick.setId(Utils.toString(data.getId()));
                                        pickerOneList.add(pick);
                                    }
                                    SelectorHelper.commonSelect(context, pickerOneList, getCtrlView(), "整备");
                                }
                            }
                        });
                break;
        case CARINFO_STATE://车辆状态
            pickerOneList = new ArrayList<PickerOneData>();
            // Keyed by the ZTZT constant's name().
            helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.ZTZT.name()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            if (Utils.listIsValid(callBack.result)) {
                                for (DataType data : callBack.result) {
                                    PickerOneData pick = new PickerOneData();
                                    pick.setName(Utils.toString(data.getDataValue()));
                                    pick.setId(Utils.toString(data.getDataKey()));
                                    pickerOneList.add(pick);
                                }

                                SelectorHelper.commonSelect(context, pickerOneList,
                                        getCtrlView(), "车辆状态");
                            }
                        }
                    });
            break;
        case CARINFO_PURCHASING_CITY://采购城市

            break;
        case CARINFO_KCLX://客车类型
            pickerOneList = new ArrayList<PickerOneData>();
            helper.getDataTypes(
                    new DataTypeRequest(DataType.DataTypeCategory.KCLX.getName()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            List<DataType> list = callBack.result;
                            if (Utils.listIsValid(list)) {
                                // Drops entries whose parent key is empty, keeping only child
                                // rows. The index steps back after each removal so the element
                                // that slides into slot i is checked too. For [a, b, c] with a and
                                // b lacking parent keys: a is removed at i=0, i returns to 0, b is
                                // removed, and only c remains. The reply's own list is changed in
                                // place.
                                for (int i = 0; i < list.size(); i++) {
                                    if(TextUtils.isEmpty(list.get(i).getParentKey())) {
                                        list.remove(i);
                                        i--;
                                    }
                                }
                                for (DataType data : list) {
                                    PickerOneData pick = new PickerOneData();
                                    pick.setName(Utils.toString(data.getDataValue()));
                                    pick.setId(Utils.toString(data.getDataKey()));
                                    pickerOneList.add(pick);
                                }
                                SelectorHelper.commonSelect(context, pickerOneList,
                                        getCtrlView(), "客车类型");
                            }
                        }
                    });
            break;
        case CARINFO_BZZT://办证状态
            pickerOneList = new ArrayList<PickerOneData>();
            helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.BZZT.getName()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            List<DataType> list = callBack.result;
                            if (Utils.listIsValid(list)) {
                                // Same in-place filter as CARINFO_KCLX, testing the parent key
                                // with Utils.stringIsNullOrEmpty instead of TextUtils.isEmpty.
                                for (int i = 0; i < list.size(); i++) {
                                    if(Utils.stringIsNullOrEmpty(list.get(i).getParentKey())) {
                                        list.remove(i);
                                        i--;
                                    }
                                }
                                for (DataType data : list) {
                                    PickerOneData pick = new PickerOneData();
                                    pick.setName(Utils.toString(data.getDataValue()));
                                    pick.setId(Utils.toString(data.getDataKey()));
                                    pickerOneList.add(pick);
                                }
                                SelectorHelper.commonSelect(context, pickerOneList,
                                                            getCtrlView(), "办证状态");
                            }
                        }
                    });
            break;
        case CARINFO_GULX://过户类型
            pickerOneList = new ArrayList<PickerOneData>();
            helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.GULX.getName()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            if (Utils.listIsValid(callBack.result)) {
                                for (DataType data : callBack.result) {
                                    PickerOneData pick = new PickerOneData();
                                    pick.setName(Utils.toString(data.getDataValue()));
                                    pick.setId(Utils.toString(data.getDataKey()));
                                    pickerOneList.add(pick);
                                }

                                SelectorHelper.commonSelect(context, pickerOneList,
                                        getCtrlView(), "过户类型");
                            }
                        }
                    });
            break;
        case XSLY: //线索来源
            pickerOneList = new ArrayList<PickerOneData>();
            // Same category as CLUES_SOURCE, but passed to commonSelect rather than shown in a
            // dialog on click.
            helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.XSLY.name()),
                    new CommonInfoHelper.CommonCallback<List<DataType>>() {
                        @Override
                        public void report(ResponseInfo<List<DataType>> callBack) {
                            if (Utils.listIsValid(callBack.result)) {
                                for (DataType data : callBack.result) {
                                    PickerOneData pick = new PickerOneData();
                                    pick.setName(Utils.toString(data.getDataValue()));
                                    pick.setId(Utils.toString(data.getDataKey()));
                                    pickerOneList.add(pick);
                                }

                                SelectorHelper.commonSelect(context, pickerOneList,
                                                            getCtrlView(), "线索来源");
                            }
                        }
                    });
            break;
        case CLUES_SOURCE:
			// Unlike the other branches, this reply only stores items and values; nothing is shown
			// until the control is clicked.
			helper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.XSLY.name()),
					new CommonInfoHelper.CommonCallback<List<DataType>>() {
						@Override
						public void report(ResponseInfo<List<DataType>> callBack) {
							List<DataType> list = callBack.result;
							if (Utils.listIsValid(list)) {
								// These locals shadow the fields, as in the region branches, and
								// are copied over once full.
								String[] items = new String[list.size()];
								String[] values = new String[list.size()];
								int index = 0;
								for (DataType data : list) {
									items[index] = data.getDataValue();
									values[index++] = data.getDataKey();
								}
								NetworkInput.this.items = items;
								NetworkInput.this.values = values;
							}
						}
					});
            // The listener reads the items and values fields at click time, so the dialog gets
            // whatever the latest reply stored. A click before any reply passes the fields as they
            // are at that moment.
            getCtrlView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SingleChoicesDialog dialog = new SingleChoicesDialog(context,
                            getCtrlView(), "来源选择",
                            items, values,
                            new SingleChoicesDialog.onSubmitListener() {
                                @Override
                                public void onSave(SingleChoicesDialog dialog) {
                                    // Saving only dismisses the dialog; nothing else is done with
                                    // the selection here.
                                    dialog.dismiss();
                                }
                            });

                    dialog.show();
                }
            });
            break;
        case PLATE_TERRITORIAL://车牌属地
            pickerOneList = new ArrayList<PickerOneData>();//第一级-省
            pickerTwoList = new ArrayList<ArrayList<PickerTwoData>>();//第二级-市
            pickerThereList = new ArrayList<ArrayList<ArrayList<PickerThereData>>>();//第三级-区
			// The true flag is passed through to the helper. Each province becomes a level-one
			// row, its cities level two and their districts level three, with every index kept
			// aligned across the three lists.
			helper.getProvinceAndCityAndAreaList(true, new CommonInfoHelper.CommonCallback<List<ProvinceCityArea>>() {
				@Override
				public void report(ResponseInfo<List<ProvinceCityArea>> callBack) {
					// Only a null result list is checked. An empty list loops zero times and still
					// reaches the grade switch with empty lists.
					if (callBack.result != null) {
						for (ProvinceCityArea obj : callBack.result) {
							PickerOneData p = new PickerOneData();
							p.setId(obj.getId());
							p.setName(obj.getName());
							pickerOneList.add(p);

							// A province with a city list gets its own city list and its own list
							// of district lists.
							if (obj.getValues() != null) {
								//第二级-所选省份中包含的市
								ArrayList<PickerTwoData> cityList = new ArrayList<PickerTwoData>();
								//第三级-所选市中包含的区
								ArrayList<ArrayList<PickerThereData>> areaList = new ArrayList<ArrayList<PickerThereData>>();
								// Each city adds one row to the city list and one area list,
								// empty when it has no districts, so the two lists keep the same
								// length.
								for (int i = 0; i < obj.getValues().size();
								     i++) {
									PickerTwoData c = new PickerTwoData();
									c.setId(obj.getValues().get(i).getId());
									c.setName(obj.getValues().get(i).getName());
									cityList.add(c);

									if (obj.getValues().get(i).getValues() !=
											null) {
										//第三级-所选市中包含的区
										ArrayList<PickerThereData> there = new ArrayList<PickerThereData>();
										for (int j = 0; j < obj.getValues().get
												(i).getValues().size(); j++) {
											PickerThereData data = new PickerThereData();
											// District ids and names go through Utils.toString,
											// while province and city ids are set as returned.
											data.setId(Utils.toString(obj.getValues().get(i).getValues().get(j).getId()));
											data.setName(Utils.toString(obj.getValues().get(i).getValues().get(j).getName()));
											there.add(data);
										}
										areaList.add(there);
									} else {
										// A city with a null district list still adds an empty
										// list, so pickerThereList.get(p).get(c) exists for every
										// city c of province p.
										areaList.add(new ArrayList<PickerThereData>());
									}
								}
								// Added once per province after the inner loop, keeping province
								// index p aligned across pickerTwoList and pickerThereList.
								pickerTwoList.add(cityList);
								pickerThereList.add(areaList);
							} else {
								// A province with no cities gets one placeholder city with an
								// empty district list, so all levels keep the same length.
								ArrayList<PickerTwoData> pickerTwoList = new ArrayList<PickerTwoData>();
								PickerTwoData two = new PickerTwoData();
								// The placeholder row has the id "0" and a fixed notice as its
								// name.
								two.setId("0");
								two.setName("没有获取到参数");
								pickerTwoList.add(two);
								NetworkInput.this.pickerTwoList.add(pickerTwoList);
								ArrayList<ArrayList<PickerThereData>> emptyAreas = new ArrayList<ArrayList<PickerThereData>>();
								emptyAreas.add(new ArrayList<PickerThereData>());
								pickerThereList.add(emptyAreas);
							}
						}

						// selectGrade sets how many levels go to the selector: 1 passes provinces
						// only, 2 adds cities, 3 adds districts. Any other value, including the
						// default 0, makes no selector call at all.
						if (selectGrade == 1) {
							SelectorHelper.commonSelect(context,
									pickerOneList, getCtrlView(), "车牌所属地");
						} else if (selectGrade == 2) {
							SelectorHelper.commonSelect(context,
									pickerOneList, pickerTwoList,
									getCtrlView(), "车牌所属地");
						} else if (selectGrade == 3) {
							SelectorHelper.commonSelect(context,
									pickerOneList, pickerTwoList, pickerThereList,
									getCtrlView(), "车牌所属地");
						}
					} else {
						// A null reply list still calls commonSelect, with null lists and an empty
						// title.
						SelectorHelper.commonSelect(context, null, null, getCtrlView(),"");
					}
				}
			});
			break;
		default:
			break;
		}
	}

    /**
     * Reports the control's state as an InputResult. The tag is the reported value; the text is
     * only stored on the item.
     */
    @Override
    public InputResult getValue(Context context) {
        // The trimmed text is stored on the item before the tag is examined, in every outcome.
        super.setText(getCtrlView().getText().toString().trim());

        Object tag = super.getCtrlView().getTag();
        InputResult result;

        // A null tag is the only empty case; a non-null tag gives NORMAL even when the shown text
        // is blank.
        if (tag == null) {
            // A null necessary flag counts as not required, giving DEFAULT.
            if (getNecessary() != null && getNecessary()) {
                // When set, the missing field is reported by a toast and an ERROR result;
                // otherwise an EMPTY result carries the name with its HTML cleared.
                if(isShowErrorInfo) {
                    Utils.toast(context, "亲，" + super.getClearHtmlName()
                            + "不能为空哦~ ");
                    result = new InputResult(
                            EnumConst.ResultType.ERROR);
                }else{
                    result = new InputResult(EnumConst.ResultType.EMPTY,super.getClearHtmlName());
                }
            } else {
                result = new InputResult(EnumConst.ResultType.DEFAULT);
            }
        } else {
            // The tag is handed back as-is, of whatever type was stored on the control.
            result = new InputResult(EnumConst.ResultType.NORMAL, tag);
        }
        return result;
    }

	/**
	 * Returns the index of the first value whose string form equals the tag's, or -1 if none does.
	 * A null tag matches only a null value. For values {Integer 3, Integer 7}, the tag "7" gives
	 * 1. Callers check that values is non-null first, since the loop reads values.length.
	 */
	private int indexOfValue(Object tag) {
		for (int i = 0; i < values.length; i++) {
			if (tag == null ? values[i] == null : String.valueOf(tag).equals(String.valueOf(values[i]))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Applies a preset text and tag, then checks them against the loaded items and values so that
	 * only a matching label-and-value pair survives.
	 */
	@Override
	public void initTextAndTag(String text, Object tag, Context context) {
		switch (type) {
		case DATA_TYPE:
		case DATA_DETAIL_TYPE:
		case BRAND_UNIT_PICKER:
		case DEPARTMENT_PICKER:
        case POSITION:
		case COLOR_PICKER:
		case COLOR_CHAIR:
		case PURPOSE_CLASS_PICKER:
		case CAR_TYPE:
		case ORDER_PAYMENT_TYPE:
		case SALE_INCOMINGS_TYPE:
		case PAY_INCOMINGS_TYPE:
		case EMISSION_STD:
		case CAR_GEAR_BOX:
		case LOAN_TYPE:
        case WLLY_TYPE:
        case SALES_TYPE:
        case VEHICLE_TURNOVER_STATUS:
        case FYSR_TYPE:
        case CARREORGANIZETYPE:
        case CARINFO_STATE:
        case CARINFO_KCLX:
        case CARINFO_BZZT:
        case CARINFO_GULX:
        case XSLY:
			// With no values loaded there is nothing to check against, so the superclass takes the
			// preset as given. Of the types in this group, only PURPOSE_CLASS_PICKER fills values
			// in this class, so the rest always take this path.
			if (values == null || values.length == 0) {
				super.initTextAndTag(text, tag, context);
			} else {
				// When text or tag is missing, each is kept only if found on its own. The override
				// below then fills the missing side from the other.
				if (!Utils.stringIsValid(text) || !Utils.objectIsValid(tag)) {
					// indexOf uses equals, so a text absent from items gives -1.
					int index1 = Arrays.asList(items).indexOf(text);
					// The tag is compared as a string, so a tag held as String matches a value
					// held as Integer, and the other way round.
					int index2 = indexOfValue(tag);
                    if(index1 < 0) setText("");
                    if(index2 < 0) setInitTag(null);

                    // Calls this class's single-argument override, not the superclass's, so the
                    // lookup that fills the empty side runs.
                    initTextAndTag(context);
				} else {
					// With both given, they must point to the same index. With items {A, B} and
					// values {"1", "2"}: B with tag 2 gives 1 and 1 and is kept; A with tag "2"
					// gives 0 and 1, so both are cleared; C with "9" gives -1 and -1, so both are
					// cleared.
					int index1 = Arrays.asList(items).indexOf(text);
					int index2 = indexOfValue(tag);

                    if(index1 == index2) {
                        if(index1 < 0 || index2 < 0) {
                            setText("");
                            setInitTag(null);
                        }
                        // This path goes straight to the superclass and skips the text/tag fill in
                        // this class's override.
                        super.initTextAndTag(context);
                    }else if(index1 != index2) {
                        setText("");
                        setInitTag(null);
                        super.initTextAndTag(context);
					}
				}
			}
			break;
        // Only the text is set, from a preset PurchaseDetailType; the text and tag arguments are
        // not used in this branch.
        case PURCHASE_TYPE:
            Object initTag = getInitTag();
            PurchaseDetailType purchaseDetailType = null;
            if(initTag != null && initTag instanceof PurchaseDetailType){
                purchaseDetailType = (PurchaseDetailType) initTag;
            }
            if(purchaseDetailType != null){
                super.getCtrlView().setText(purchaseDetailType.getDataValue());
            }
            break;
        case XSFS_TYPE://销售方式
            Object initTag2 = getInitTag();
            DataType dataType = null;
            // A preset DataType is looked up in the local database by its key. The stored row
            // becomes the tag and the preset's value becomes the text.
            if(initTag2 != null && initTag2 instanceof DataType){
                dataType = (DataType) initTag2;
            }
            if(dataType != null){
                try {
                    // findFirst gives null when no row has this dataKey, and the control is then
                    // left untouched.
                    DataType parentDataType = Databases.create(context).findFirst(Selector.from(DataType.class).where("dataKey","=",dataType.getDataKey()));
                    if(parentDataType != null){
                        super.getCtrlView().setTag(parentDataType);
                        super.getCtrlView().setText(dataType.getDataValue());
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            break;
        // Same check as the grouped types above, against the items and values stored by the
        // CLUES_SOURCE reply.
        case CLUES_SOURCE://线索来源
			if (values == null || values.length == 0) {
				super.initTextAndTag(text, tag, context);
			} else {
				if (!Utils.stringIsValid(text) || !Utils.objectIsValid(tag)) {
					int index1 = Arrays.asList(items).indexOf(text);
					int index2 = indexOfValue(tag);
                    if(index1 < 0) setText("");
                    if(index2 < 0) setInitTag(null);

                    initTextAndTag(context);
				} else {
					int index1 = Arrays.asList(items).indexOf(text);
					int index2 = indexOfValue(tag);

                    if(index1 == index2) {
                        if(index1 < 0 || index2 < 0) {
                            setText("");
                            setInitTag(null);
                        }
                        super.initTextAndTag(context);
                    }else if(index1 != index2) {
                        setText("");
                        setInitTag(null);
                        super.initTextAndTag(context);
					}
				}
			}
			break;
		default:
			break;
		}
	}

    /**
     * Runs the superclass setup first, then fills whichever of text or tag is missing from the
     * other, using items and values.
     */
    @Override
    public void initTextAndTag(Context context) {
        super.initTextAndTag(context);

        switch (type) {
            case DATA_TYPE:
            case DATA_DETAIL_TYPE:
            case BRAND_UNIT_PICKER:
            case DEPARTMENT_PICKER:
            case POSITION:
            case COLOR_PICKER:
            case COLOR_CHAIR:
            case PURPOSE_CLASS_PICKER:
            case CAR_TYPE:
            case ORDER_PAYMENT_TYPE:
            case SALE_INCOMINGS_TYPE:
            case EMISSION_STD:
            case CAR_GEAR_BOX:
            case LOAN_TYPE:
            case WLLY_TYPE:
            case SALES_TYPE:
            case VEHICLE_TURNOVER_STATUS:
            case FYSR_TYPE:
            case CARREORGANIZETYPE:
            case CARINFO_STATE:
            case CARINFO_KCLX:
            case CARINFO_BZZT:
            case CARINFO_GULX:
            case XSLY:
            // This group includes STAGING_PRODUCT but not PAY_INCOMINGS_TYPE, the reverse of the
            // three-argument method's group, so each of those two falls to default in one of the
            // methods.
            case STAGING_PRODUCT:
                String text = super.getCtrlView().getText().toString();
                // With text shown but no tag, the first item equal to that label gives its value
                // as the tag. With no text, the first value matching the tag gives the label.
                if(Utils.stringIsValid(text)) {
                    // values being non-null is the only guard; items is read alongside it, relying
                    // on each reply setting the two arrays together.
                    if(!Utils.objectIsValid(super.getCtrlView().getTag()) && values != null) {
                        for(int i = 0;i < items.length;i++){
                            if (text.equals(items[i])){
                                super.getCtrlView().setTag(values[i]);
                                break;
                            }
                        }
                    }
                }else{
                    Object tag = super.getCtrlView().getTag();
                    if(Utils.objectIsValid(tag) && values != null) {
                        for(int i = 0;i < values.length;i++){
                            // Both comparisons are tried, so an Integer tag finds a String value
                            // and the reverse, as in indexOfValue.
                            if (tag.equals(values[i]) || String.valueOf(tag).equals(String.valueOf(values[i]))) {
                                super.getCtrlView().setText(items[i]);
                                break;
                            }
                        }
                    }
                }
                break;
            // As in the three-argument method, only the text is taken from a preset
            // PurchaseDetailType.
            case PURCHASE_TYPE:
                Object initTag = getInitTag();
                PurchaseDetailType purchaseDetailType = null;
                if(initTag != null && initTag instanceof PurchaseDetailType){
                    purchaseDetailType = (PurchaseDetailType) initTag;
                }
                if(purchaseDetailType != null){
                    super.getCtrlView().setText(purchaseDetailType.getDataValue());
                }
                break;
            case XSFS_TYPE://销售方式
                Object initTag2 = getInitTag();
                DataType dataType = null;
                if(initTag2 != null && initTag2 instanceof DataType){
                    dataType = (DataType) initTag2;
                }
                if(dataType != null){
                    try {
                        // This local named type shadows the type field inside the block.
                        DataType type = Databases.create(context).findFirst(Selector.from(DataType.class).where("dataKey","=",dataType.getDataKey()));
                        if(type != null){
                            super.getCtrlView().setTag(type);
                            super.getCtrlView().setText(dataType.getDataValue());
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Same text/tag fill as the grouped case, for the clue source items and values.
            case CLUES_SOURCE:
                String clues_sources = super.getCtrlView().getText().toString();
                if(Utils.stringIsValid(clues_sources)) {
                    if(!Utils.objectIsValid(super.getCtrlView().getTag()) && values != null) {
                        for(int i = 0;i < items.length;i++){
                            if (clues_sources.equals(items[i])){
                                super.getCtrlView().setTag(values[i]);
                                break;
                            }
                        }
                    }
                }else{
                    Object tag = super.getCtrlView().getTag();
                    if(Utils.objectIsValid(tag) && values != null) {
                        for(int i = 0;i < values.length;i++){
							if (tag.equals(values[i]) || String.valueOf(tag).equals(String.valueOf(values[i]))) {
                                super.getCtrlView().setText(items[i]);
                                break;
                            }
                        }
                    }
                }
                break;
		default:
			break;
		}
	}

	/**
	 * params is read only in initListener, so a new array takes effect the next time that method
	 * runs. The array is stored by reference.
	 */
	public void setParams(Object[] params) {
		this.params = params;
	}

	/**
	 * Selects the data source and picker shape for an input. The same constant picks the branch in
	 * both initTextAndTag methods, and constants absent from those switches fall to default there.
	 */
	public enum NetworkInputType {
		ONLY_REGION_PICKER, // 只含有大区
		ONLY_STORE_PICKER, // 只含有门店
		REGION_PICKER, // 大区-门店
		NEW_REGION_PICKER, // 大区-门店
		ALL_REGION_PICKER, // 全部大区-门店
        WAREHOUSE_PICKER, //存放地（大区—门店）
		BRAND_UNIT_PICKER, //品牌事业部
		DEPARTMENT_PICKER, //部门
		COLOR_PICKER, //车身颜色
		COLOR_CHAIR,//座椅颜色
        ADDRESS_PICKER,
		PURPOSE_CLASS_PICKER, //客户意向级别
		CAR_TYPE,//车辆类别
		ORDER_PAYMENT_TYPE,//订单付款类型
		SALE_INCOMINGS_TYPE,//销售收款类型
        PAY_INCOMINGS_TYPE,//付款款类型
        REGION_PICKER_USERID,//大区-门店
        EMISSION_STD,//排放标准
        CAR_GEAR_BOX, //变速箱类型
        PURCHASE_TYPE, //采购类型
        LOAN_TYPE,//贷款业务
        XSFS_TYPE,//销售方式
        WLLY_TYPE,//网络来源
        FYSR_TYPE,//衍生收入
		DATA_TYPE,//数据类型
		DATA_DETAIL_TYPE,//数据具体类型
        POSITION, //岗位
        CARREORGANIZETYPE,//整备
        CARINFO_STATE,//车辆状态
        CARINFO_PURCHASING_CITY,//车辆采购城市
        CARINFO_KCLX, //客车类型
        CARINFO_BZZT, //办证状态
        CARINFO_GULX, //过户类型
        XSLY, //线索来源
        STAGING_PRODUCT, //分期产品
        CLUES_SOURCE, //线索来源-选择
        PLATE_TERRITORIAL,//车牌属地
        VEHICLE_TURNOVER_STATUS,//车辆成交状态
        SALES_TYPE,//销售类型
	}
}
