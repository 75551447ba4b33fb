/*
 * Builds the app's shared services once and wires them together. The first init block restores
 * instance settings from saved preferences and the session, and picks the default instance for a
 * signed-in user with none chosen. The HTTP client reads its base URL from those settings on each
 * request, and WaiterApi, MenuStore and the print-status polling all go through that client.
 * Construction ends by launching load, which refreshes the instance list before login and then the
 * user profile. Declaration order carries weight: session before init, settings before client, and
 * the launching init after every property.
 */
package app.ui

import app.format.EventLogger
import app.waiter.order.MenuStore
import draft.DishStore
import instances.InstanceSettings
import app.core.InstanceEntry
import app.core.InstanceType
import app.core.InstanceUtils.buildInstanceOptions
import app.core.InstanceUtils.findByAddress
import app.core.InstanceUtils.sanitizeUrl
import app.core.InstanceUtils.parseInstanceList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import ru.bravevio.waiter.BuildConfig
import ru.bravevio.waiter.WaiterApplication
import ru.bravevio.waiter.core.network.ApiClient
import ru.bravevio.waiter.core.network.MeResponse
import ru.bravevio.waiter.core.network.WaiterApi
import ru.bravevio.waiter.core.network.WaiterOrder
import ru.bravevio.waiter.core.session.SessionStore
import storage.PrefsStore
import waiter.draft.ThemeLoader

/**
 * Распределитель зависимостей.
 * Создаёт и держит все вспомогательные сервисы: настройки, сеть, хранилище.
 */
class AppContainer(application: WaiterApplication) {
    /**
     * Created first because the client receives it.
     */
    val eventLogger = EventLogger()
    /**
     * Declared above init because init reads session state to decide whether to auto-select an
     * instance.
     */
    val session = SessionStore(application)
    /**
     * Assigned once, at the end of the first init block, after its state flow is set up.
     */
    val settings: InstanceSettings

    init {
        val prefsStore = PrefsStore(application)
        val country = Locale.getDefault().country
        val prefs = prefsStore.prefs
        // The settings object gets its prefs store, country and base URL before any state exists;
        // stateFlow and state then refer to the same flow, state as its read-only view.
        val store = InstanceSettings()
        store.prefsStore = prefsStore
        store.country = country
        // Адрес API по умолчанию, без пробелов и завершающего '/'
        val defaultUrl = sanitizeUrl(BuildConfig.BASE_URL, InstanceType.Any)
            ?: BuildConfig.BASE_URL.trim().trimEnd('/')
        // When sanitizeUrl returns null the raw value is only trimmed: ' host/api// ' becomes
        // 'host/api', since trimEnd removes every trailing slash.
        store.baseUrl = defaultUrl
        // Список инстансов, сохранённый при прошлой загрузке
        val saved = prefs.getString("list", null)?.let { parseInstanceList(it) }
        // With no saved list, options are built from an empty list and a null current, alongside
        // defaultUrl.
        val options = buildInstanceOptions(saved?.instances ?: emptyList<InstanceEntry>(), saved?.current, defaultUrl)
        // Empty saved strings count as not set.
        val address = prefs.getString("address", null)?.takeIf { it.isNotEmpty() }
        val code = prefs.getString("code", null)?.takeIf { it.isNotEmpty() }
        val stateFlow = MutableStateFlow(store.buildState(options, address, code, false))
        store.stateFlow = stateFlow
        store.state = stateFlow.asStateFlow()
        val authenticated = session.state.value.isAuthenticated
        // current is the same MutableStateFlow, so current.value read after updateState reflects
        // that update.
        val current = store.stateFlow
        InstanceSettings.updateState(store, null, null, null, authenticated, 7)
        // Авторизованному пользователю без выбранного инстанса выбирается инстанс адреса по умолчанию
        if (authenticated && current.value.selected == null) {
            val base = store.baseUrl
            // When no option matches the default address, select receives a null code.
            val option = findByAddress(base, current.value.instances)
            store.select(base, option?.code)
        }
        settings = store
    }

    /**
     * The URL is read through a lambda on every call, so selecting another instance changes where
     * later requests go. This works because the init block runs before this line and has already
     * assigned settings.
     */
    val client = ApiClient({ settings.currentApiUrl() }, session, eventLogger)
    val api = WaiterApi(client)
    val appearance = ThemeLoader(application)
    /**
     * Coroutines here run on the main thread; with Main.immediate, work launched while already on
     * it starts without waiting for a dispatch.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    /**
     * Загружает список инстансов, если пользователь не авторизован,
     * и сохраняет его в настройки.
     */
    suspend fun fetchInstances() {
        // The instance list is only fetched before login. Once authenticated, the selected
        // instance stays fixed.
        if (session.state.value.isAuthenticated) return
        val base = settings.baseUrl
        // Always asks the default base URL, not the currently selected instance.
        val raw = client.fetchRawBody("$base/api/public/instances", 6L)
        // If there is no body or it fails to parse, the previous options and the saved "list" are
        // left untouched.
        if (raw != null) {
            val list = parseInstanceList(raw)
            if (list != null) {
                // false sits where init passes the session's sign-in flag; this point is reached
                // only after the early return found no signed-in user.
                InstanceSettings.updateState(
                    settings,
                    buildInstanceOptions(list.instances, list.current, settings.baseUrl),
                    null,
                    null,
                    false,
                    14
                )
                val prefs = settings.prefsStore
                // Stored with the same keys init reads back through parseInstanceList. "current"
                // is omitted when absent, so it restores as null.
                prefs.setString("list", buildJsonObject {
                    list.current?.let { put("current", JsonPrimitive(it)) }
                    putJsonArray("instances") {
                        for (item in list.instances) {
                            add(buildJsonObject {
                                put("code", item.code)
                                put("name", item.name)
                                put("apiUrl", item.apiUrl)
                            })
                        }
                    }
                }.toString())
            }
        }
    }

    /**
     * Загружает данные текущего пользователя (`/api/waiter/me`) и
     * сохраняет полученный контекст в сессию.
     *
     * При ошибке запроса — поглощает исключение, сессия не меняется.
     */
    suspend fun refreshUser() {
        val response = runCatching {
            api.client.get("/api/waiter/me", MeResponse.serializer())
        }.getOrNull()
        if (response != null) {
            // Saved through saveProfile, then the same user and establishment are copied into the
            // state flow that observers read.
            session.saveProfile(response.user, response.establishment)
            session.state.update {
                it.copy(
                    user = response.user,
                    establishment = response.establishment,
                )
            }
            val permissions = response.permissions
            // A null value removes the key instead of storing an empty list, so "no permissions
            // sent" (null) stays distinct from an empty set.
            if (permissions == null) {
                session.preferences.edit().remove("permissions").apply()
            } else {
                // The list is stored as a JSON array string, encoded with the session's own Json
                // instance.
                session.preferences.edit()
                    .putString("permissions", session.json.encodeToString(ListSerializer(String.serializer()), permissions))
                    .apply()
            }
            session.state.update {
                // Duplicates collapse here: ['a', 'a', 'b'] is stored as three entries but held in
                // state as {a, b}.
                it.copy(permissions = permissions?.toSet())
            }
        }
    }

    /** Чистит черновики столов, когда сессии не стало (WaiterApp). */
    fun clearDrafts() {
        // Replacing the whole map empties every table's draft at once.
        dishStore.drafts.value = emptyMap()
    }

    /** Чек оплаты — заявка на печать на кассе (PayResponse.receiptRequestId): ждёт её, как пречек, и сообщает. */
    suspend fun openReceipt(requestId: String, order: WaiterOrder) = waitForPrinted(this, requestId, order.number)

    /** Черновики столов (новые позиции до отправки на кассу), в памяти. */
    val dishStore = DishStore()

    /** Меню заведения с ETag, одно на все столы. */
    val menu = MenuStore(client)

    /**
     * Property initialisers and init blocks run in declaration order, so dishStore and menu
     * already exist here; when built on the main thread, Main.immediate may start load before the
     * constructor returns.
     */
    init {
        scope.launch { load() }
    }

    /** Ждёт статус заявки на печать: true — напечатано, false — касса не смогла, null — не дождались. */
    suspend fun waitForPrintStatus(requestId: String, timeoutMs: Long): Boolean? = withTimeoutOrNull(timeoutMs) {
        // printed stays null while the status is undecided, and the loop exits as soon as a final
        // status sets it.
        var printed: Boolean? = null
        while (printed == null) {
            // A failed request and any status other than 'printed' or 'failed' both mean keep
            // waiting: one second, then ask again. With timeoutMs 5000 and a status that stays
            // pending, about five polls run before withTimeoutOrNull gives null.
            when (runCatching { api.printRequestStatus(requestId).status }.getOrNull()) {
                "printed" -> printed = true
                "failed" -> printed = false
                else -> delay(1000)
            }
        }
        printed
    }

    /** Запускается при старте приложения: список инстансов, затем текущий пользователь. */
    suspend fun load() {
        // fetchInstances runs first and returns at once for a signed-in user; refreshUser runs
        // either way, and any failure is absorbed there.
        fetchInstances()
        refreshUser()
    }
}
