package unnamed;

import com.lanlator.banana.page.appdetail.data.AppDetailsBean;
import com.lanlator.banana.page.appdetail.data.IdRequest;
import com.lanlator.banana.page.category.data.CategoryResult;
import com.lanlator.banana.page.categorydetail.data.AppListRequest;
import com.lanlator.banana.page.categorydetail.data.AppListResult;
import com.lanlator.banana.page.home.data.HomeResult;
import com.lanlator.banana.page.main.data.ConfigResult;
import com.lanlator.banana.page.main.data.UserUpdateRequest;
import com.lanlator.banana.page.rank.data.RankRequest;
import com.lanlator.banana.page.search.data.SearchRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

// 应用商店相关接口池
public interface AppApi {
    //获取起始页
    @POST("v2/app/home")
    Object getAppHome(Continuation<? super Response<HomeResult>> continuation);

    //获取应用列表
    @POST("v2/app/list")
    Object getAppList(@Body AppListRequest request, Continuation<? super Response<AppListResult>> continuation);

    //获取应用详情
    @POST("v2/app/detail")
    Object getAppDetail(@Body IdRequest request, Continuation<? super Response<AppDetailsBean>> continuation);

    //下载排行榜
    @POST("v2/app/rank")
    Object getRankList(@Body RankRequest request, Continuation<? super Response<AppListResult>> continuation);

    //获取应用类别
    @POST("v2/app/category")
    Object fetchAppCategory(Continuation<? super Response<CategoryResult>> continuation);

    //搜索应用
    @POST("v2/app/search")
    Object search(@Body SearchRequest request, Continuation<? super Response<AppListResult>> continuation);

    //获取全局配置
    @POST("v1/common/getConfig")
    Object getConfig(Continuation<? super Response<ConfigResult>> continuation);

    //获取最新版本信息
    @POST("v1/common/getUpdate")
    Object getUpdate(Continuation<? super Response<UpdateResult>> continuation);

    //更新用户信息
    @POST("v1/user/update")
    Object userUpdate(@Body UserUpdateRequest request, Continuation<? super Response<String>> continuation);

    //统计下载次数
    @POST("v1/stat/download")
    Object downloadStat(@Body IdRequest request, Continuation<? super Response<String>> continuation);
}
