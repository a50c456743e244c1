package unnamed;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.azhon.appupdate.service.DownloadService;
import com.lanlator.banana.page.appdetail.AppDetailViewModel;
import com.lanlator.banana.page.appdetail.data.AppDetailsBean;
import com.lanlator.banana.page.category.CategoryViewModel;
import com.lanlator.banana.page.categorydetail.CategoryDetailViewModel;
import com.lanlator.banana.page.categorydetail.data.AppListRequest;
import com.lanlator.banana.page.categorydetail.data.AppListResult;
import com.lanlator.banana.page.home.HomeViewModel;
import com.lanlator.banana.page.rank.RankViewModel;
import com.lanlator.banana.page.rank.data.RankRequest;
import com.lanlator.banana.page.search.SearchViewModel;
import com.lanlator.banana.page.search.data.SearchRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

/**
 * Routes each emitted value to a target chosen by kind; viewModel must be the type that kind
 * expects, or the cast throws ClassCastException.
 */
public final class ViewModelCollector implements FlowCollector {
    public final Object viewModel;
    public final int kind;

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        // kind 0 is app detail, 1 category detail, 2 category, 3 download service, 4 block action,
        // 5 home, 6 rank, and any other value search.
        switch (this.kind) {
            case 0:
                AppDetailViewModel appDetailViewModel = (AppDetailViewModel) viewModel;
                ApiResult apiResult = (ApiResult) obj;
               // Every result, including loading and error, is published unchanged.
               appDetailViewModel.liveData.setValue(apiResult);
                return Unit.INSTANCE;
            case 1:
                ApiResult apiResult4 = (ApiResult) obj;
                Collection collection;
                List list;
                CategoryDetailViewModel categoryDetailViewModel = (CategoryDetailViewModel) this.viewModel;
                // A success is merged into the accumulated list, loading is ignored, and an error
                // is published as it is.
                if (apiResult4 instanceof ApiSuccess) {
                    Integer num = null;
                    ApiSuccess success = (ApiSuccess) apiResult4;
                    AppListResult appListResult = (AppListResult) success.data;
                    // A success with null data publishes nothing, not even the result itself.
                    if (appListResult != null) {
                        List apps = appListResult.getApps();
                        if (apps != null) {
                            // The count stays null when the list is null and is used only for
                            // logging.
                            num = new Integer(apps.size());
                        }
                        boolean has = appListResult.getHas();
                        Log.d("CategoryDetailVM", "Success: apps size=" + num + ", has=" + has);
                        ArrayList arrayList = new ArrayList();

                        AppListRequest request = (AppListRequest) categoryDetailViewModel.requestLiveData.getValue();
                        MutableLiveData mutableLiveData = categoryDetailViewModel.stateLiveData;
                        // Page 1 starts a fresh list; any other page, or a missing request,
                        // appends to the current list. For example, page 2 with 20 items shown and
                        // 20 new gives 40.
                        if (request == null || request.getPage() != 1) {
                            List list2 = (List) mutableLiveData.getValue();
                            if (list2 != null) {
                                arrayList.addAll((Collection) list2);
                            }
                        }
                        // A null app list adds nothing instead of failing.
                        List apps2 = appListResult.getApps();
                        if (apps2 != null) {
                            collection = apps2;
                        } else {
                            collection = EmptyList.INSTANCE;
                        }
                        arrayList.addAll(collection);

                        // The merged list is published before the page number advances.
                        mutableLiveData.setValue(arrayList);
                        AppListRequest request2 = (AppListRequest) categoryDetailViewModel.requestLiveData.getValue();
                        if (request2 != null) {

                            List< AppDetailsBean > apps3 = appListResult.getApps();

                            // The page advances only when this response held at least one app, so
                            // an empty response leaves the page unchanged.
                            if ((apps3 != null ? apps3.size() : 0) > 0) {
                                request2.setPage(request2.getPage() + 1);
                                Log.d("CategoryDetailVM", "Page incremented to " + request2.getPage());
                            }
                        }
                        
                        ((AppListResult) success.data).setApps(arrayList);
                        // The success data now holds the merged list, so result observers see
                        // every page loaded so far.
                        categoryDetailViewModel.resultLiveData.setValue(apiResult4);
                    }
                } else if (!(apiResult4 instanceof ApiLoading)) {
                    // Errors leave the list and page untouched and are published as they are.
                    if (apiResult4 instanceof ApiError) {
                        ApiError error = (ApiError) apiResult4;
                        Log.e("CategoryDetailVM", "Error: code=" + error.code + ", message=" + error.message);
                        categoryDetailViewModel.resultLiveData.setValue(apiResult4);
                    } else {
                        // Any other result type is unexpected and throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                CategoryViewModel categoryViewModel = (CategoryViewModel) this.viewModel;
                ApiResult apiResult2 = (ApiResult) obj;
                categoryViewModel.uiState.setValue(apiResult2);
                return Unit.INSTANCE;
            case 3:
                DownloadService downloadService = (DownloadService) this.viewModel;
                // Status types not matched below fall through with no call.
                DownloadStatus status = (DownloadStatus) obj;
                if (status instanceof DownloadStart) {
                    downloadService.start();
                } else if (status instanceof DownloadProgress) {
                    DownloadProgress progressStatus = (DownloadProgress) status;
                    downloadService.b(progressStatus.max, progressStatus.progress);
                } else if (status instanceof DownloadDone) {
                    downloadService.a(((DownloadDone) status).file);
                } else if (status instanceof DownloadCancel) {
                    downloadService.cancel();
                } else if (status instanceof DownloadError) {
                    downloadService.c(((DownloadError) status).error);
                }
                return Unit.INSTANCE;
            // Kind 4 ignores the emitted value and only runs the action.
            case 4:
                ((BlockAction) this.viewModel).invoke();
                return Unit.INSTANCE;
            case 5:
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                ApiResult apiResult3 = (ApiResult) obj;
                homeViewModel.homeData.setValue(apiResult3);
                return Unit.INSTANCE;
            case 6:
                ApiResult apiResult5 = (ApiResult) obj;
                RankViewModel rankViewModel = (RankViewModel) this.viewModel;
                // Rank uses the same merge and paging rules as category detail, without logging.
                if (apiResult5 instanceof ApiSuccess) {
                    ApiSuccess success2 = (ApiSuccess) apiResult5;
                    AppListResult appListResult2 = (AppListResult) success2.data;
                    if (appListResult2 != null) {
                        ArrayList arrayList2 = new ArrayList();

                        RankRequest request4 = (RankRequest) rankViewModel.requestLiveData.getValue();
                        MutableLiveData mutableLiveData2 = rankViewModel.stateLiveData;
                        // Page 1 replaces the list; other pages, or no request, append to it.
                        if (request4 == null || request4.getPage() != 1) {
                            List list3 = (List) mutableLiveData2.getValue();
                            if (list3 != null) {
                                arrayList2.addAll((Collection) list3);
                            }
                        }
                        List<AppDetailsBean> apps4 = appListResult2.getApps();
                        if (apps4 != null) {
                            list = apps4;
                        } else {
                            list = EmptyList.INSTANCE;
                        }
                        arrayList2.addAll(list);

                        mutableLiveData2.setValue(arrayList2);
                        RankRequest request5 = (RankRequest) rankViewModel.requestLiveData.getValue();
                        if (request5 != null) {
                            List<AppDetailsBean> apps5 = appListResult2.getApps();
                            // The page only advances on a non-empty response.
                            if ((apps5 != null ? apps5.size() : 0) > 0) {
                                request5.setPage(request5.getPage() + 1);
                            }
                        }
                        
                        ((AppListResult) success2.data).setApps(arrayList2);

                        rankViewModel.resultLiveData.setValue(apiResult5);
                    }
                } else if (!(apiResult5 instanceof ApiLoading)) {
                    if (apiResult5 instanceof ApiError) {
                       rankViewModel.resultLiveData.setValue(apiResult5);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Search, the default for every other kind, merges pages the same way as rank.
                ApiResult apiResult6 = (ApiResult) obj;
                SearchViewModel searchViewModel = (SearchViewModel) this.viewModel;
                if (apiResult6 instanceof ApiSuccess) {
                    ApiSuccess success3 = (ApiSuccess) apiResult6;
                    AppListResult appListResult3 = (AppListResult) success3.data;
                    if (appListResult3 != null) {
                        ArrayList arrayList3 = new ArrayList();


                        SearchRequest request6 = (SearchRequest) searchViewModel.request.getValue();
                        MutableLiveData mutableLiveData3 = searchViewModel.state;
                        if (request6 == null || request6.getPage() != 1) {
                            List list4 = (List) mutableLiveData3.getValue();
                            if (list4 != null) {
                                arrayList3.addAll((Collection) list4);
                            }
                        }

                        List list5 = appListResult3.getApps();
                        // A null app list contributes nothing.
                        arrayList3.addAll(list5 != null ? list5 : EmptyList.INSTANCE);
                        mutableLiveData3.setValue(arrayList3);
                        SearchRequest request7 =(SearchRequest) searchViewModel.request.getValue();
                        if (request7 != null) {
                            List<AppDetailsBean> apps4 = appListResult3.getApps();

                            // An empty response leaves the page where it was.
                            if ((apps4 != null ? apps4.size() : 0) > 0) {
                                request7.setPage(request7.getPage() + 1);
                            }
                        }
                        ((AppListResult) success3.data).setApps(arrayList3);
                        searchViewModel.results.setValue(apiResult6);
                    }
                } else if (!(apiResult6 instanceof ApiLoading)) {
                    if (apiResult6 instanceof ApiError) {
                        searchViewModel.results.setValue(apiResult6);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
        }
    }



        /**
         * kind is not range-checked; any value outside 0 to 6 routes to search.
         */
        public ViewModelCollector(Object obj, int kind) {
        this.kind = kind;
        this.viewModel = obj;
    }

}
