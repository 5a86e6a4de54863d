/*
 * A view model that keeps three Room databases and exposes their contents through LiveData: saved
 * games, one cached game list tagged with a version, and games queued to be added.
 * getGameListEntry publishes the cached list first, then calls gameList when the cache is empty or
 * its version differs, and a successful fetch replaces the cache and publishes again.
 * searchLocalGame clears the add queue, matches package names from the server against installed
 * packages, queues the matching games through insertAddGame, and then sets mScanSuccess.
 */
package com.draratra.app.gameDatabase

import android.content.pm.PackageManager

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.GameModel
import com.draratra.common.bean.ProcessBean
import com.draratra.common.bean.ProcessListBean
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.DecodeUtils
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.GsonUtils as CommonGsonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameViewModel : ViewModel() {

    /**
     * Each database is built on first access; allowMainThreadQueries permits the queries made from
     * viewModelScope.launch without a dispatcher, which runs on the main thread.
     */
    val db: GameDatabase by lazy {
        Room.databaseBuilder(
            Utils.getApp(),
            GameDatabase::class.java,
            "game.db"
        ).allowMainThreadQueries().build()
    }

    val dbGameList: GameListDatabase by lazy {
        Room.databaseBuilder(
            Utils.getApp(),
            GameListDatabase::class.java,
            "game_list.db"
        ).allowMainThreadQueries().build()
    }

    val dbGameAddList: GameAddDatabase by lazy {
        Room.databaseBuilder(
            Utils.getApp(),
            GameAddDatabase::class.java,
            "game_add.db"
        ).allowMainThreadQueries().build()
    }

    // Each view model opens its own databases, so it closes them when it is cleared.
    override fun onCleared() {
        db.close()
        dbGameList.close()
        dbGameAddList.close()
    }

    private val _mGameList = MutableLiveData<List<GameEntry>>()
    val mGameList: LiveData<List<GameEntry>> = _mGameList
    private val _mGameListJson = MutableLiveData<GameModel?>()

    val mGameListJson: LiveData<GameModel?> = _mGameListJson
    private val _mGameAddList = MutableLiveData<List<GameAddEntry>>()

    val mGameAddList: LiveData<List<GameAddEntry>> = _mGameAddList


    /**
     * Only true is ever written here, on success, on failure and when no game list is given, so
     * observers use it to know that a scan has ended.
     */
    val mScanSuccess = MutableLiveData<Boolean?>()


    fun insert(gameTable: GameEntry) {
        viewModelScope.launch {
            db.gameDao().insertGame(gameTable)
        }
    }

    fun getAllGame() {
        viewModelScope.launch {
            _mGameList.value = db.gameDao().queryAllGame()
        }
    }

    /**
     * 优先从本地缓存中获取数据
     * @param version Int
     */
    fun getGameListEntry(version: Int) {
        viewModelScope.launch {
            // runCatching swallows a failing read or parse, which also skips the network refresh
            // for that call.
            kotlin.runCatching {
                val entry = dbGameList.gameListDao().queryAllGame()
                // The cache is published before the version check, so with cached version 3 and a
                // requested version 4, observers first get the version-3 list and then the fetched
                // one.
                _mGameListJson.value = GsonUtils.fromJson(entry?.gameListJson, GameModel::class.java)
                if (entry == null || version != entry.gameListVersion) {
                    gameList(version)
                }
            }
        }
    }

    /**
     * 插入游戏列表数据
     * @param gameListEntry GameListEntry
     */
    fun insertGameList(gameListEntry: GameListEntry) {
        viewModelScope.launch {
            // Deleting before inserting keeps at most one row, which queryAllGame hands back as a
            // single entry.
            dbGameList.gameListDao().deleteAll()
            dbGameList.gameListDao().insertGame(gameListEntry)
        }
    }

    /**
     * @param version Int 版本号
     * 请求游戏列表数据接口
     */
    fun gameList(version: Int) {
        val map = ArrayMap<String, String>()
        // Only one page of up to 1000 games is requested, so games past that count are never
        // cached.
        map["pageIndex"] = "1"
        map["pageSize"] = "1000"
        map["gameClientType"] = "2"
        NetService.getInstance().gameList(map, object : HttpCallback<GameModel>() {
            override fun onSuccess(page: Int, bean: GameModel, code: Int) {
                kotlin.runCatching {
                    val gameListEntry = GameListEntry()
                    // The requested version is stored, so a later getGameListEntry call with the
                    // same version is served from the cache without a fetch.
                    gameListEntry.gameListVersion = version
                    gameListEntry.gameListJson = GsonUtils.toJson(bean)
                    insertGameList(gameListEntry)
                    _mGameListJson.value = bean
                }
            }

            override fun isAlive(): Boolean = true

            // A failed fetch leaves both the cache and mGameListJson unchanged.
            override fun onError(msg: String, e: Throwable, code: Int) {}

        })
    }

    /**
     * 获取所有待添加游戏列表
     */
    fun getAllAddGameIds() {
        viewModelScope.launch {
            _mGameAddList.value = dbGameAddList.gameAddDao().queryAllGame()
        }
    }

    /**
     * 插入待添加游戏列表
     * @param model GameListModel
     */
    fun insertAddGame(model: GameListModel) {
        // This launches on viewModelScope's main dispatcher even when searchLocalGame calls it
        // from its IO coroutine.
        viewModelScope.launch {
            val gameAddEntry = GameAddEntry()
            gameAddEntry.id = model.id
            gameAddEntry.name = model.name
            // Both id and gameId take the model's id.
            gameAddEntry.gameId = model.id
            gameAddEntry.icon = model.icon
            gameAddEntry.searchKw = model.searchKw
            gameAddEntry.tag = model.tag
            gameAddEntry.usageType = model.usageType
            gameAddEntry.tags = CommonGsonUtils.ListToJson(model.tags)
            gameAddEntry.updateTime = System.currentTimeMillis()
            dbGameAddList.gameAddDao().insertGame(gameAddEntry)
        }
    }

    /**
     * 扫描本地游戏
     * @param gameModel GameModel? 游戏列表数据
     */
    fun searchLocalGame(gameModel: GameModel?) {
        EventUtils.eventReport(EventUtils.EventEnum.LOCAL_SCAN)
        // The scan event is reported even when no game list is given; nothing is scanned then, but
        // the scan still ends so that its loader closes.
        if (gameModel == null) return mScanSuccess.setValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                dbGameAddList.gameAddDao().deleteAll()
                // The call blocks on the IO dispatcher; its data is cast to String and decrypted,
                // so a non-string payload throws and ends up in onFailure.
                val data = NetService.getInstance().mService
                    .getAllProcess(1, 100000, 2)
                val processBean = CommonGsonUtils.GsonToBean(
                    DecodeUtils.decrypt(data.data as String),
                    ProcessBean::class.java
                )
                val processList: List<ProcessListBean?>? = processBean.list
                // The package manager comes from the top activity, so the scan depends on one
                // being present.
                val applications = ActivityUtils.getTopActivity().packageManager
                    .getInstalledApplications(PackageManager.GET_META_DATA)
                var addGameList = ArrayList<Long>()

                // gameProcess holds package names separated by newlines, and an entry matches when
                // any of them is installed: with "a.b\nc.d" and c.d installed, that entry's id is
                // added. An id can be added more than once, which the contains check below
                // tolerates.
                processList?.forEach { processListBean ->
                    applications.forEach { itemPackage ->
                        processListBean?.gameProcess?.split("\n")?.forEach { packageName ->
                            if (packageName == itemPackage.packageName) {
                                addGameList.add(processListBean.id)
                            }
                        }
                    }
                }
                // Only games from the given list whose id equals a matched process entry's id are
                // queued.
                gameModel.list?.forEach {
                    if (addGameList.contains(it.id)) {
                        insertAddGame(it)
                    }
                }
            }.onSuccess {
                // The toast and the LiveData value both need the main thread.
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("扫描完成")
                    mScanSuccess.value = true
                }
            }.onFailure {
                // still on the IO dispatcher here
                mScanSuccess.postValue(true)
            }
        }
    }
}
