/*
 * Thin wrapper over the Room LocalDatabase given by injection. Each method forwards exactly one
 * call to one of its DAOs: reading all saved locations, restock rows or reopen rows, clearing all
 * restock or reopen rows, or inserting reopen rows. It returns the DAO's result without caching or
 * any threading of its own.
 */
package com.syledex.mkseo.passorder.activity.main.common;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.domain.room.RoomReopen;
import com.ralrarix.domain.room.RoomRestock;
import com.ralrarix.domain.room.SaveLocalData;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class RoomAdapter implements Serializable {
    private final LocalDatabase locationRoom;

    /**
     * Package-private constructor, so instances come from injection through the generated factory
     * in this package.
     */
    @Inject
    RoomAdapter(LocalDatabase database) {
        locationRoom = database;
    }

    public List<SaveLocalData> getSaveLocalDataList() {
        return locationRoom.localDao().loadAllLocationInJava();
    }

    public List<RoomRestock> getRestockDataList() {
        return locationRoom.restockDao().loadAllRestockFoodInJava();
    }

    public List<RoomReopen> getReopenDataList() {
        return locationRoom.reopenDao().loadAllReopenInJava();
    }

    public void deleteAllRestockData() {
        locationRoom.restockDao().deleteAllDataInJava();
    }

    public void deleteAllReopenData() {
        locationRoom.reopenDao().deleteAllDataInJava();
    }

    /**
     * Varargs, so one call can insert any number of reopen rows in a single DAO call.
     */
    public void setReopenData(RoomReopen... reopenData) {
        locationRoom.reopenDao().insertReopenStoreInJava(reopenData);
    }
}
