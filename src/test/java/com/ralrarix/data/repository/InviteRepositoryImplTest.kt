/*
 * Runs BackendServer directly, without Robolectric. It logs in over plain OkHttp to get a bearer
 * token and builds its own Retrofit InviteService, whose client adds that token to every request.
 * It then sends invite reminders through InviteRepositoryImpl to two seeded invitees, which return
 * different success codes. It also sends one to a user who is not an invitee, which fails with
 * 403.
 */
package com.ralrarix.data.repository

import backend.BackendServer
import com.google.gson.JsonParser
import com.ralrarix.data.datasource.InviteDataSource
import com.ralrarix.data.service.InviteService
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class InviteRepositoryImplTest {
    /**
     * The port is given as 0, and every URL is built from baseUrl(), so requests follow whatever
     * address the server reports.
     */
    private val backend = BackendServer.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun reminderReachesOwnInviteesAndIsRefusedForOthers() = runBlocking {
        val login = Request.Builder().url("${backend.baseUrl()}/users/authentication")
            .post(FormBody.Builder().add("login_id", "kim@example.com").add("password", "pass1234!").build()).build()
        // The login answer is a JSON object; only its access_token field is kept.
        val token = OkHttpClient().newCall(login).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        // The interceptor copies each request with an Authorization header added, so every
        // InviteService call carries the token.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // sendMessage is a @GsonData call: the app reads it with Gson.
        val service = Retrofit.Builder().baseUrl("${backend.baseUrl()}/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(InviteService::class.java)
        val repository = InviteRepositoryImpl(InviteDataSource(service))

        // Seed: user-kim invited user-lee and user-park; user-park refuses notifications.
        assertEquals(200, repository.sendMessage("user-lee", 1))
        // The invitee who refuses notifications answers 201 rather than 200, so the two outcomes
        // differ by status alone.
        assertEquals(201, repository.sendMessage("user-park", 2))
        // A refusal surfaces as an HttpException rather than a returned code. assertThrows takes a
        // plain lambda, so the suspending call needs runBlocking inside it.
        val notInvitee = assertThrows(HttpException::class.java) { runBlocking { repository.sendMessage("user-kim", 1) } }
        assertEquals(403, notInvitee.code())
    }
}
