/*
 * Builds and issues the requests behind choosing a community: project search, switching project,
 * question and area categories, and building, unit, house and resident lookups. Every method
 * follows one pattern: wrap the string arguments in a request bean's Body, convert that bean with
 * getRequestDataBean, pass it to the matching UserRepository call and return the resulting Single
 * after async() for the caller to subscribe to. No method keeps state between calls, and the two
 * observable lists are exposed for binding but filled by none of the methods here.
 */
package com.sollenia.dshappiness.view.mine.viewmodel

import android.databinding.ObservableArrayList

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.AreaTypeList
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.BuildingList
import com.sollenia.dshappiness.model.data.CityProjectsList
import com.sollenia.dshappiness.model.data.QuestionTypeList
import com.sollenia.dshappiness.model.data.RequestBean.RequestBuilding
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.data.RequestBean.RequestIsRoom
import com.sollenia.dshappiness.model.data.RequestBean.RequestQuestionType
import com.sollenia.dshappiness.model.data.RequestBean.RequestRoom
import com.sollenia.dshappiness.model.data.RequestBean.RequestUnit
import com.sollenia.dshappiness.model.data.RequestBean.Requestkeyword
import com.sollenia.dshappiness.model.data.RoomIs
import com.sollenia.dshappiness.model.data.RoomList
import com.sollenia.dshappiness.model.data.RoomPerso
import com.sollenia.dshappiness.model.data.UnitList
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.view.community.viewmodel.AreaTypeNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.QuestionTypeNewViewModel
import com.sollenia.dshappiness.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

/**
 * The injected repository is the only dependency, and every method uses it.
 */
class ChooseCommunityListViewModel @Inject constructor(
        private val repo: UserRepository
) : PagedViewModel() {

    /**
     * Bindable list of question-type item view models; no method in this class adds to it or
     * clears it.
     */
    val observableList = ObservableArrayList<QuestionTypeNewViewModel>()
    /**
     * Bindable list of area-type item view models; like observableList, no method here changes it.
     */
    val observableAreaList = ObservableArrayList<AreaTypeNewViewModel>()

    /**
     *  查询项目列表
     */
    fun attemptToGetQueryCityProjects(keyword:String): Single<CityProjectsList> {
        // The keyword goes into the body unchanged, so an empty keyword is sent as is, with no
        // check here.
        val requestDataBean =
                Requestkeyword(Requestkeyword.Body(keyword)).getRequestDataBean()

        return repo.getQueryCityProjects(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }

    /**
     *  查询项目列表
     */
    fun attemptToGetQueryMySelfCityProjects(keyword:String): Single<CityProjectsList> {
        val requestDataBean =
                Requestkeyword(Requestkeyword.Body(keyword)).getRequestDataBean()

        // The request is built exactly as in attemptToGetQueryCityProjects; the two methods differ
        // only in which repository call receives it.
        return repo.getQueryMySelfCityProjects(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }
    /**
     * 切换项目
     */
    fun getChangeProjectId(projectId:String): Single<BaseResponse> {
        // Reuses the RequestBuilding bean, so the project id travels in the same body shape the
        // building-list query uses.
        val requestDataBean =
                RequestBuilding(RequestBuilding.Body(projectId)).getRequestDataBean()

        return repo.getChangeProjectId(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }


    /**
     *  问题分类
     */
    fun getQuestionType(projectId:String,placeType:String): Single<QuestionTypeList> {
        // Both arguments go into one body in the order projectId, placeType; because both are
        // plain strings, swapping them at a call site would not be caught.
        val requestDataBean =
                RequestQuestionType(RequestQuestionType.Body(projectId,placeType)).getRequestDataBean()

        return repo.getQuestionType(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }

    /**
     *  区域列表
     */
    fun getAreaType(): Single<AreaTypeList> {
        // Area types take no parameters, so a bare RequestCommon is converted.
        val requestDataBean =
                RequestCommon().getRequestDataBean()

        return repo.getAreaType(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }

    /**
     * The building, unit and house lookups each take one id parameter named after a level
     * (projectId, buildingId, unitId), so each call is made with an id the caller already holds.
     */
    fun attemptToGetQueryBuildingList(projectId:String): Single<BuildingList> {
        val requestDataBean =
                RequestBuilding(RequestBuilding.Body(projectId)).getRequestDataBean()

        return repo.getQueryBuildingList(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }

    fun attemptToGetQueryUnitList(buildingId:String): Single<UnitList> {
        val requestDataBean =
                RequestUnit(RequestUnit.Body(buildingId)).getRequestDataBean()

        return repo.getQueryUnitList(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }

    /**
     * The unit id and keyword share one body, so the house search is tied to a single unit.
     */
    fun attemptToGetQueryHouseList(unitId:String,keyword:String): Single<RoomList> {
        val requestDataBean =
                RequestRoom(RequestRoom.Body(unitId,keyword)).getRequestDataBean()

        return repo.getQueryHouseList(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }
    /**
     *  查询房屋信息
     */
    fun attemptToGetQueryIsHouse(houseId:String): Single<RoomIs> {
        val requestDataBean =
                RequestIsRoom(RequestIsRoom.Body(houseId)).getRequestDataBean()

        return repo.getQueryIsHouse(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }
    /**
     *  实名人口
     */
    fun attemptToGetQueryPerson(houseId:String): Single<RoomPerso> {
        // Builds the same RequestIsRoom bean from houseId as attemptToGetQueryIsHouse, but sends
        // it to getQueryUserList instead of getQueryIsHouse.
        val requestDataBean =
                RequestIsRoom(RequestIsRoom.Body(houseId)).getRequestDataBean()

        return repo.getQueryUserList(requestDataBean)
                .async()
                .doOnSuccess {
                }
                .doFinally {
                }
    }
}
