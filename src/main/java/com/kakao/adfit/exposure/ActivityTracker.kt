package com.kakao.adfit.exposure

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Android 애플리케이션의 Activity 생명주기를 추적하고 관리하는 싱글톤 객체입니다.
 *
 * 이 객체는 [Application.ActivityLifecycleCallbacks]를 구현하여
 * 현재 실행 중이거나 시작된 Activity에 대한 정보를 제공합니다.
 * 약한 참조([WeakReference])를 통해 메모리 누수를 방지하며,
 * 스레드 안전성을 위해 [AtomicBoolean]을 사용합니다.
 */
object ActivityTracker {

	private val callbacks = LifecycleCallbacks()

	/**
	 * ActivityTracker가 Application.ActivityLifecycleCallbacks에 등록되었는지 여부를 나타냅니다.
	 *
	 * 이 필드는 초기값으로 `false`를 가지며, [init] 또는 [register] 함수를 통해 ActivityLifecycleCallbacks가
	 * 처음 등록될 때 값을 `true`로 설정합니다.
	 *
	 * 또한, 내부적으로 동기화 및 원자적 작업을 위해 [AtomicBoolean]을 사용하여 스레드 안전성을 보장합니다.
	 */
	private var registered = AtomicBoolean(false)

	/**
	 * 현재 애플리케이션에서 "시작된" 상태인 Activity가 있는지 여부를 확인합니다.
	 *
	 * 이 메서드는 `callbacks` 객체의 `startedRefs` 리스트를 검색하여
	 * 유효한(즉, 가비지 컬렉션되지 않은) WeakReference를 가진 요소가 있는지 확인합니다.
	 *
	 * - `true`: 현재 "시작된" 상태인 Activity가 최소 하나 이상 존재합니다.
	 * - `false`: 현재 "시작된" 상태인 Activity가 없습니다.
	 *
	 * @return 시작된 Activity가 있으면 `true`, 없으면 `false`.
	 */
	val hasStartedActivity: Boolean
		get() = callbacks.startedRefs.any { it.get() != null }

	/**
	 * 현재 애플리케이션에서 "재개된" 상태인 [Activity]가 존재하는지 여부를 반환합니다.
	 *
	 * 이 프로퍼티는 [callbacks]의 [LifecycleCallbacks.resumedRefs] 리스트를 확인하여,
	 * 적어도 하나의 [Activity]가 "재개된" 상태인지를 검사합니다.
	 *
	 * @return "재개된" 상태의 [Activity]가 있으면 true, 그렇지 않다면 false를 반환합니다.
	 */
	val hasResumedActivity: Boolean
		get() = callbacks.resumedRefs.any { it.get() != null }

	/**
	 * 전달받은 컨텍스트를 기반으로 [ActivityTracker]를 초기화합니다.
	 *
	 * - 전달받은 [context]의 `applicationContext`를 사용하여 애플리케이션 레벨의 `Application` 인스턴스를 가져옵니다.
	 * - [registered] 상태가 아직 `false`일 경우에만 초기화를 진행하며, [register]를 호출하여 콜백을 등록합니다.
	 *
	 * @param context 컨텍스트는 애플리케이션의 `applicationContext`를 활용하여 초기화 작업에 필요한 데이터를 제공합니다.
	 */
	fun init(context: Context) {
		// Fast path only; register() does the atomic check, so two racing callers still register
		// once.
		if (registered.get()) return
		// Throws ClassCastException if applicationContext is not an Application.
		register(context.applicationContext as Application)
	}

	/**
	 * Application의 [Application.ActivityLifecycleCallbacks]를 등록하여,
	 * [ActivityTracker]가 Activity의 생명주기를 추적하도록 설정합니다.
	 *
	 * - 등록 여부는 [registered] 상태를 통해 관리되며, 이미 등록된 경우 다시 등록하지 않습니다.
	 * - 등록 과정에서 [callbacks]가 [Application]의 Activity 생명주기 콜백으로 설정됩니다.
	 *
	 * @param application 애플리케이션 인스턴스를 제공하여 [Application.ActivityLifecycleCallbacks]를 등록합니다.
	 */
	fun register(application: Application) {
		if (registered.compareAndSet(false, true)) {
			application.registerActivityLifecycleCallbacks(callbacks)
		}
	}

	/**
	 * 주어진 [Activity]가 "시작된" 상태인지 여부를 판단합니다.
	 *
	 * - `callbacks`의 `startedRefs` 목록을 확인하여 전달받은 [activity]를 가리키는 WeakReference가 있는지 검색합니다.
	 *
	 * @param activity 확인할 대상 [Activity].
	 * @return 전달받은 [activity]가 "시작된" 상태인 경우 `true`, 그렇지 않은 경우 `false`를 반환합니다.
	 */
	fun isStarted(activity: Activity): Boolean {
		// Uses equals rather than the identity check used when removing entries.
		return callbacks.startedRefs.any { it.get() == activity }
	}

	class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

		/**
		 * Lists hold weak references so a tracked Activity can still be collected if a stop or
		 * pause callback never arrives.
		 */
		val startedRefs = ArrayList<WeakReference<Activity>>()
		val resumedRefs = ArrayList<WeakReference<Activity>>()

		/**
		 * Cleared references are dropped only on create and destroy, so the lists stay small
		 * across Activity churn.
		 */
		private fun pruneCleared() {
			resumedRefs.removeAll { it.get() == null }
			startedRefs.removeAll { it.get() == null }
		}

		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
			pruneCleared()
			activity.applicationContext?.let {
				// Each new Activity refreshes the shared application context holder.
				AppContextHolder.update(it)
			}
		}

		override fun onActivityStarted(activity: Activity) {
			startedRefs.add(WeakReference(activity))
		}

		override fun onActivityStopped(activity: Activity) {
			// Identity match removes just one entry, so an Activity started twice keeps one
			// reference until its second stop.
			val index = startedRefs.indexOfFirst { it.get() === activity }
			if (index >= 0) {
				startedRefs.removeAt(index)
			}
		}

		override fun onActivityResumed(activity: Activity) {
			resumedRefs.add(WeakReference(activity))
		}

		override fun onActivityPaused(activity: Activity) {
			val index = resumedRefs.indexOfFirst { it.get() === activity }
			if (index >= 0) {
				resumedRefs.removeAt(index)
			}
		}

		override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

		override fun onActivityDestroyed(activity: Activity) {
			pruneCleared()
		}

	}

}
