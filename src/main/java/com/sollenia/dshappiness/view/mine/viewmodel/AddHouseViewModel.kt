/*
 * Wraps UserRepository calls used to add a house: it looks up a project's buildings, a building's
 * units and a unit's rooms, then adds a user to a house. Each method puts its id or form fields
 * into a request body, wraps that with getRequestDataBean, calls the repository and applies
 * async(). The resulting Single goes back to the caller, which subscribes and reads the response.
 * The view model keeps no state of its own between calls.
 */
package com.sollenia.dshappiness.view.mine.viewmodel

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.AddHouse
import com.sollenia.dshappiness.model.data.BuildingList
import com.sollenia.dshappiness.model.data.RequestBean.RequestAddHouse
import com.sollenia.dshappiness.model.data.RequestBean.RequestBuilding
import com.sollenia.dshappiness.model.data.RequestBean.RequestRoom
import com.sollenia.dshappiness.model.data.RequestBean.RequestUnit
import com.sollenia.dshappiness.model.data.RoomList
import com.sollenia.dshappiness.model.data.UnitList
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The repository comes in through constructor injection, so the view model is created by the
 * injection graph rather than built by hand.
 */
class AddHouseViewModel @Inject constructor(private val repo: UserRepository):PagedViewModel() {
    /**
     * Asks for the buildings of the given project.
     */
    fun attemptToGetQueryBuildingList(projectId: String): Single<BuildingList> {
        return repo
                .getQueryBuildingList(getRequestDataBean(
                        RequestBuilding(body =RequestBuilding.Body(projectId = projectId))))
                .async()
                .doOnSuccess {    }
                .doFinally {  }
    }

    /**
     * This follows the same pattern as the building lookup, but is keyed by building id and
     * returns a UnitList.
     */
    fun attemptToGetQueryUnitList(buildingId:String): Single<UnitList> {
        return repo
                .getQueryUnitList(getRequestDataBean(
                        RequestUnit(body =RequestUnit.Body(buildingId = buildingId))))
                .async()
                .doOnSuccess {    }
                .doFinally {  }
    }

    /**
     * The unit id goes into the request body's unitId field, and the reply is a RoomList.
     */
    fun attemptToGetQueryHouseList(unitId:String): Single<RoomList> {
        return repo
                .getQueryHouseList(getRequestDataBean(
                        RequestRoom(body =RequestRoom.Body(unitId = unitId))))
                .async()
                .doOnSuccess {    }
                .doFinally {  }
    }

    /**
     * Parameter names differ from the body fields: role goes to ownerType, phone to mobile and
     * cardNum to certNo, while houseId and custName keep their names.
     */
    fun attemptToGetAddHouseUser(houseId:String,role:String,phone:String,cardNum:String,custName:String): Single<AddHouse> {
        return repo
                .getAddHouseUser(getRequestDataBean(
                        RequestAddHouse(body =RequestAddHouse.Body(houseId = houseId,
                                ownerType = role,
                                mobile = phone,
                                certNo = cardNum,
                                custName = custName))))
                .async()
                .doOnSuccess {    }
                .doFinally {  }
    }
}
