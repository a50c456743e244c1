/*
 * Flow collector that routes each emitted value to a view model or service chosen at construction,
 * with the kind deciding how. Some kinds copy an ApiResult straight into LiveData. The
 * category-detail, rank and search kinds merge paged app lists, one kind drives download
 * callbacks, and one runs a stored function. The paging kinds keep the accumulated list in a state
 * LiveData and advance the request page after each non-empty page. Every branch runs synchronously
 * and returns Unit.
 */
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;

public final class ViewModelCollector implements FlowCollector {
    /**
     * Held as Object and cast inside emit, so its runtime type must match what the kind expects,
     * or a ClassCastException is thrown.
     */
    public final Object viewModel;
    /**
     * Selects the branch in emit: 0 app detail, 1 category detail, 2 category, 3 download service,
     * 4 plain function, 5 home, 6 rank, and any other value search.
     */
    public final int kind;

    /**
     * Branches that call LiveData.setValue must run on the main thread, because that method
     * requires it.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            // Passes every result, including loading and error states, to the detail LiveData
            // unchanged.
            case 0:
                AppDetailViewModel appDetailViewModel = (AppDetailViewModel) viewModel;
                ApiResult apiResult = (ApiResult) value;
               appDetailViewModel.getLiveData().setValue(apiResult);
                return Unit.INSTANCE;
            case 1:
                ApiResult apiResult4 = (ApiResult) value;
                Collection collection;
                List list;
                CategoryDetailViewModel categoryDetailViewModel = (CategoryDetailViewModel) this.viewModel;
                // Only a success with a non-null payload changes state. Loading results are
                // ignored and errors are passed through.
                if (apiResult4 instanceof ApiResult.Success) {
                    Integer num = null;
                    ApiResult.Success success = (ApiResult.Success) apiResult4;
                    AppListResult appListResult = (AppListResult) success.getData();
                    if (appListResult != null) {
                        List apps = appListResult.getApps();
                        if (apps != null) {
                            // num stays null when the app list is null, so the log prints null
                            // rather than 0.
                            num = Integer.valueOf(apps.size());
                        }
                        boolean has = appListResult.getHas();
                        Log.d("CategoryDetailVM", "Success: apps size=" + num + ", has=" + has);
                        ArrayList arrayList = new ArrayList();

                        AppListRequest request = categoryDetailViewModel.getRequestLiveData().getValue();
                        MutableLiveData mutableLiveData = categoryDetailViewModel.getStateLiveData();
                        // With no request, or any page other than 1, the new page is appended
                        // after the items already held; page 1 starts the list over. For example,
                        // 20 held apps on page 2 plus 10 new ones gives 30.
                        if (request == null || request.getPage() != 1) {
                            List list2 = (List) mutableLiveData.getValue();
                            if (list2 != null) {
                                arrayList.addAll((Collection) list2);
                            }
                        }
                        List apps2 = appListResult.getApps();
                        if (apps2 != null) {
                            collection = apps2;
                        } else {
                            // A null app list adds nothing instead of making addAll fail.
                            collection = EmptyList.INSTANCE;
                        }
                        arrayList.addAll(collection);

                        // The state list is replaced with a new ArrayList rather than changed in
                        // place, so observers see a new value each time.
                        mutableLiveData.setValue(arrayList);
                        AppListRequest request2 = categoryDetailViewModel.getRequestLiveData().getValue();
                        if (request2 != null) {

                            List< AppDetailsBean > apps3 = appListResult.getApps();

                            // The page advances only after a non-empty response. An empty response
                            // leaves the page number as it was, so the next request asks for the
                            // same page again.
                            if ((apps3 != null ? apps3.size() : 0) > 0) {
                                request2.setPage(request2.getPage() + 1);
                                Log.d("CategoryDetailVM", "Page incremented to " + request2.getPage());
                            }
                        }
                        
                        ((AppListResult) success.getData()).setApps(arrayList);
                        // The payload's app list has just been replaced with the merged list, so
                        // result observers receive every item loaded so far, not only the new
                        // page.
                        categoryDetailViewModel.getResultLiveData().setValue(apiResult4);
                    }
                } else if (!(apiResult4 instanceof ApiResult.Loading)) {
                    if (apiResult4 instanceof ApiResult.Error) {
                        ApiResult.Error error = (ApiResult.Error) apiResult4;
                        // Errors are logged with their code and message and forwarded without
                        // touching the accumulated list or the page.
                        Log.e("CategoryDetailVM", "Error: code=" + error.getCode() + ", message=" + error.getMessage());
                        categoryDetailViewModel.getResultLiveData().setValue(apiResult4);
                    } else {
                        // A result that is none of success, loading or error throws
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Forwards every result unchanged to the category UI state.
                CategoryViewModel categoryViewModel = (CategoryViewModel) this.viewModel;
                ApiResult apiResult2 = (ApiResult) value;
                categoryViewModel.getUiState().setValue(apiResult2);
                return Unit.INSTANCE;
            case 3:
                // Maps each download status type to the matching service call, with max passed
                // before progress. A status of any other type is ignored without notice.
                DownloadService downloadService = (DownloadService) this.viewModel;
                DownloadStatus status = (DownloadStatus) value;
                if (status instanceof DownloadStart) {
                    downloadService.start();
                } else if (status instanceof DownloadProgress) {
                    DownloadProgress progressStatus = (DownloadProgress) status;
                    downloadService.downloading(progressStatus.max, progressStatus.progress);
                } else if (status instanceof DownloadDone) {
                    downloadService.done(((DownloadDone) status).file);
                } else if (status instanceof DownloadCancel) {
                    downloadService.cancel();
                } else if (status instanceof DownloadError) {
                    downloadService.error(((DownloadError) status).error);
                }
                return Unit.INSTANCE;
            // Ignores the emitted value and only invokes the stored no-argument function, so any
            // emission acts as a signal.
            case 4:
                ((Function0) this.viewModel).invoke();
                return Unit.INSTANCE;
            case 5:
                // Forwards every result unchanged to the home data.
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                ApiResult apiResult3 = (ApiResult) value;
                homeViewModel.getHomeData().setValue(apiResult3);
                return Unit.INSTANCE;
            case 6:
                // Follows the same merge-and-page flow as kind 1, for the rank view model and
                // without logging.
                ApiResult apiResult5 = (ApiResult) value;
                RankViewModel rankViewModel = (RankViewModel) this.viewModel;
                if (apiResult5 instanceof ApiResult.Success) {
                    ApiResult.Success success2 = (ApiResult.Success) apiResult5;
                    AppListResult appListResult2 = (AppListResult) success2.getData();
                    if (appListResult2 != null) {
                        ArrayList arrayList2 = new ArrayList();

                        RankRequest request4 = rankViewModel.getRequestLiveData().getValue();
                        MutableLiveData mutableLiveData2 = rankViewModel.getStateLiveData();
                        // Page 1 replaces the list; any other page, or no request at all, appends
                        // to what the state already holds.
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
                        RankRequest request5 = rankViewModel.getRequestLiveData().getValue();
                        if (request5 != null) {
                            List<AppDetailsBean> apps5 = appListResult2.getApps();
                            // Advances the page only when this response contained apps.
                            if ((apps5 != null ? apps5.size() : 0) > 0) {
                                request5.setPage(request5.getPage() + 1);
                            }
                        }
                        
                        ((AppListResult) success2.getData()).setApps(arrayList2);

                        // Observers get the payload with its list already swapped for the merged
                        // one.
                        rankViewModel.getResultLiveData().setValue(apiResult5);
                    }
                } else if (!(apiResult5 instanceof ApiResult.Loading)) {
                    if (apiResult5 instanceof ApiResult.Error) {
                       rankViewModel.getResultLiveData().setValue(apiResult5);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Every kind not listed above lands here and is treated as search. The flow
                // matches the rank branch but reads the request, state and results LiveData
                // through different getters.
                ApiResult apiResult6 = (ApiResult) value;
                SearchViewModel searchViewModel = (SearchViewModel) this.viewModel;
                if (apiResult6 instanceof ApiResult.Success) {
                    ApiResult.Success success3 = (ApiResult.Success) apiResult6;
                    AppListResult appListResult3 = (AppListResult) success3.getData();
                    if (appListResult3 != null) {
                        ArrayList arrayList3 = new ArrayList();


                        SearchRequest request6 = searchViewModel.getRequest().getValue();
                        MutableLiveData mutableLiveData3 = searchViewModel.getState();
                        // The same page-1 rule applies here: the first page discards the previous
                        // list.
                        if (request6 == null || request6.getPage() != 1) {
                            List list4 = (List) mutableLiveData3.getValue();
                            if (list4 != null) {
                                arrayList3.addAll((Collection) list4);
                            }
                        }

                        List list5 = appListResult3.getApps();
                        arrayList3.addAll(list5 != null ? list5 : EmptyList.INSTANCE);
                        mutableLiveData3.setValue(arrayList3);
                        SearchRequest request7 = searchViewModel.getRequest().getValue();
                        if (request7 != null) {
                            List<AppDetailsBean> apps4 = appListResult3.getApps();

                            // An empty or null app list leaves the search page unchanged.
                            if ((apps4 != null ? apps4.size() : 0) > 0) {
                                request7.setPage(request7.getPage() + 1);
                            }
                        }
                        ((AppListResult) success3.getData()).setApps(arrayList3);
                        searchViewModel.getResults().setValue(apiResult6);
                    }
                } else if (!(apiResult6 instanceof ApiResult.Loading)) {
                    if (apiResult6 instanceof ApiResult.Error) {
                        // Search errors reach the results LiveData without logging, leaving the
                        // list and the page untouched.
                        searchViewModel.getResults().setValue(apiResult6);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
        }
    }



        public ViewModelCollector(Object viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

}
