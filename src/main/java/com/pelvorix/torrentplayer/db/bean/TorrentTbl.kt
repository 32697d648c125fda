/*
 * Room entity for the torrent table, one row per torrent keyed by hashCode40, which TorrentDao
 * reads and writes as whole objects. Most flags and statuses are stored as String columns rather
 * than booleans.
 */
package com.pelvorix.torrentplayer.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each constructor property to a column of the same name, which TorrentDao's queries on
 * hashCode40 and torrentName rely on.
 */
@Entity(tableName = "torrent")
class TorrentTbl(
    var url: String,
    var downLoadType: String,
    var torrentPath: String,
    var saveDirectory: String,
    var torrentStatus: String,
    var downLoadStatus: String,
    var imagePath: String,
    var torrentName: String,
    var totalSize: Long,
    var downloadSize: Long,
    var uploadSpeed: Long,
    var downloadSpeed: Long,
    var progress: Double,
    var peers: Int,
    @PrimaryKey
    var hashCode40: String,
    var createTime: String,
    var runStatus: String,
    var showFlg: String,
    var fileInfo: String,
    var superSeeding: String,
    var sequentialDownload: String,
    var firstLastPieceDownload: String,
    var priorityEditApply: String,
    var extraTrackerListString: String,
    var extraWebSeedListString: String,
    var playable: String,
)
