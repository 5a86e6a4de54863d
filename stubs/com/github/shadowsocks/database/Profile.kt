// Stand-in for the shadowsocks core's Profile (not the library): one server setting, with the
// fields this app's modified core adds (userid, aclFilePath, appName).
package com.github.shadowsocks.database

class Profile {
    var id: Long = 0
    var name: String? = ""
    var host: String = ""
    var remotePort: Int = 0
    var password: String = ""
    var method: String = ""
    var remoteDns: String = ""
    var proxyApps: Boolean = false
    var bypass: Boolean = false
    var individual: String = ""
    var dirty: Boolean = false
    var userid: Int = 0
    var aclFilePath: String = ""
    var appName: String = ""
}
