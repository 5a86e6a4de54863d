// Stand-in for the shadowsocks core's ProfileManager (not the library): keeps the profiles in
// memory for the life of the process and numbers them from 1.
package com.github.shadowsocks.database

object ProfileManager {
    private val profiles = LinkedHashMap<Long, Profile>()
    private var nextId = 1L

    @Synchronized
    fun createProfile(profile: Profile): Profile {
        profile.id = nextId++
        profiles[profile.id] = profile
        return profile
    }

    @Synchronized
    fun updateProfile(profile: Profile) {
        require(profiles.containsKey(profile.id)) { "no profile ${profile.id}" }
        profiles[profile.id] = profile
    }

    @Synchronized
    fun getProfile(id: Long): Profile? = profiles[id]

    @Synchronized
    fun getActiveProfiles(): List<Profile>? = profiles.values.toList()
}
