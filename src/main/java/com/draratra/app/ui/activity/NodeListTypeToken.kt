/*
 * Captures the generic List<NodeListModel> type so Gson can deserialize a node list.
 */
package com.draratra.app.ui.activity

import com.google.gson.reflect.TypeToken
import com.draratra.common.bean.NodeListModel

class NodeListTypeToken : TypeToken<List<NodeListModel>>()
