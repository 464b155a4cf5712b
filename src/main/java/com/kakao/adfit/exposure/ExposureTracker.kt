package com.kakao.adfit.exposure

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.kakao.adfit.config.ExposureConfig
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

/**
 * 주어진 대상 뷰의 화면 노출 여부를 일정 기준과 지속 조건에 따라 비동기적으로 추적합니다.
 */
class ExposureTracker private constructor(
	builder: Builder,
) {

	/**
	 * 지정된 대상 뷰의 화면 노출을 식별하기 위한 이름입니다.
	 *
	 * 이 프로퍼티는 Builder를 통해 설정되며, 노출 상태 로그에서 대상 뷰를 구분하는 데 사용됩니다.
	 *
	 * 기본적으로 Builder가 생성자를 통해 이름을 전달받습니다.
	 */
	private val name: String = builder.name

	/**
	 * 지정된 대상 뷰의 화면 노출 여부를 추적합니다.
	 *
	 * 이 프로퍼티는 [Builder]를 통해 설정되며, 주기적으로 노출 여부를 체크하거나
	 * 뷰의 상태를 확인하는 기준이 됩니다. 기본적으로 Builder가 생성자를 통해
	 * 이 뷰를 전달받습니다.
	 */
	private val targetView: View = builder.targetView

	/**
	 * 화면 노출 여부를 판정하기 위한 최소 요구 시간입니다.
	 *
	 * 이 프로퍼티는 [Builder.config]에서 [ExposureConfig.durationMillis] 값을 가져오며, 기본적으로
	 * 1000ms로 설정됩니다.
	 * - 값이 null일 경우에는 1000ms로 초기화됩니다.
	 * - 음수 값이 주어질 경우 0으로 조정됩니다.
	 */
	private val timeoutMillis: Long = builder.config?.durationMillis?.toLong().let {
		// A null duration becomes 1000 ms; a negative one becomes 0, which fires onViewable on the
		// second qualifying check.
		maxOf(it ?: 1000L, 0L)
	}

	/**
	 * 화면 노출 여부를 판단하기 위한 기준 임계값입니다.
	 *
	 * 이 프로퍼티는 [Builder.config]에서 [ExposureConfig.threshold] 값을 범위 내에 맞게 제한해 가져옵니다.
	 * - 값이 null일 경우, [DefaultExposureThreshold]를 사용합니다.
	 * - 0.0 ~ 1.0 사이의 값을 허용하며, 이 범위를 벗어나는 값은 자동으로 보정됩니다.
	 */
	private val exposureThreshold: Float = builder.config?.threshold?.limitTo0To1()
		?: DefaultExposureThreshold

	/**
	 * 노출 계산 시 대상 뷰의 가로 최소 크기를 픽셀 단위로 지정합니다.
	 *
	 * 이 값은 대상 뷰의 너비가 최소 요구 조건을 만족하는지 판단하는 데 사용됩니다.
	 * 값이 주어지지 않을 경우, 기본적으로 200dp에 해당하는 픽셀 크기를 설정합니다.
	 */
	private val minWidthPx: Int = builder.minWidthPx

	/**
	 * 대상 뷰의 최소 높이를 픽셀 단위로 정의합니다.
	 *
	 * 이 값은 화면 노출 계산 시 대상 뷰의 높이가 최소 요구 조건을 만족하는지 판단하는 데 사용됩니다.
	 * 높이가 지정되지 않은 경우 기본적으로 50dp에 해당하는 픽셀 크기를 설정합니다.
	 */
	private val minHeightPx: Int = builder.minHeightPx

	/**
	 * 대상 뷰가 화면에 노출되었다고 판단하기 위한 노출도의 비율입니다.
	 *
	 * 이 값은 Builder를 통해 전달받은 노출 비율을 [limitTo0To1] 메서드로 0~1 범위 내로 제한한 값입니다.
	 */
	private val visibilityRatio: Float = builder.exposureRatio.limitTo0To1()

	/**
	 * 대상 뷰가 화면 상에 노출되었을 때 호출될 콜백 함수입니다.
	 *
	 * 이 콜백은 뷰의 노출 비율이 0 이하에서 0보다 큰 값으로 바뀔 때 실행됩니다.
	 */
	private val onExposed: () -> Unit = builder.onExposed

	/**
	 * 대상 뷰가 화면에 노출되었을 때 호출되는 콜백 함수입니다.
	 *
	 * 이 콜백은 [timeoutMillis]로 지정된 시간 동안 뷰가 [exposureThreshold]에서
	 * 지정한 임계치 이상의 가시성을 유지한 경우에만 실행됩니다.
	 *
	 * Builder를 통해 설정됩니다.
	 */
	private val onViewable: () -> Unit = builder.onViewable

	/**
	 * 대상 뷰의 노출 여부를 확인하기 위해 체크 간격(밀리 초)을 지정합니다.
	 *
	 * 타임아웃 시간 [timeoutMillis]의 1/5 값을 기반으로 하거나, 500ms 이상의 값을 가지도록 설정됩니다.
	 *
	 * 이 값은 [start] 메서드에서 대상 뷰의 화면 노출 여부를 주기적으로 확인하는 데 사용됩니다.
	 */
	private val checkIntervalMillis: Long = maxOf(timeoutMillis / 5, 500L)

	/**
	 * 화면 노출 추적 작업을 관리하기 위한 상태 및 작업 제어 변수입니다.
	 *
	 * `job`은 반복적으로 뷰의 노출 상태를 검사하는 작업을 담당하며,
	 * 노출 추적 시작 시 작업이 생성되고 중단 시 취소됩니다.
	 */
	private var job: JobSlot? = null

	/**
	 * 대상 뷰가 임계치 이상으로 노출되기 시작한 시점을 나타냅니다.
	 *
	 * 노출이 유지된 시간을 확인하기 위해 시작 시각을 밀리 초 단위로 기록하는 데 사용됩니다.
	 * 기본값은 `-1L`로 설정되어 추적 시작 전의 상태를 나타냅니다.
	 * 이 값은 주기적으로 노출 상태를 체크하는 [start] 메서드의 실행 중 업데이트됩니다.
	 */
	private var exposedSinceMillis: Long = -1L

	/**
	 * 노출 비율의 변화를 감지하기 위해 사용되는 변수입니다.
	 *
	 * 이 변수는 대상 뷰의 노출 비율(0.0f~1.0f)을 저장하며, 현재 노출 상태가 변경되었을 때
	 * 새롭게 계산된 비율과 비교하기 위해 사용됩니다.
	 *
	 * 초기값은 `-1.0f`로 설정되어 아직 계산된 비율이 없음을 나타냅니다.
	 */
	private var lastRatio: Float = -1.0f

	/**
	 * 노출 추적 작업을 시작합니다.
	 *
	 * 이미 작업이 진행 중이 아니라면, 대상 뷰의 노출 여부를 주기적으로 확인합니다.
	 * - 대상 뷰의 노출 상태가 유지되는지 확인하기 위한 반복 로직을 실행합니다.
	 * - 상태 값 및 타이머는 초기화됩니다.
	 * - 뷰의 상태가 만료되거나 노출 조건을 만족하거나 취소될 때까지 반복합니다.
	 */
	fun start() {
		// job이 아직 진행 중이라면 새로 실행하지 않음
		if (job?.isIdle() == true) return
		// Clears the previous slot if it is still Idle; a finished or already cancelled slot
		// ignores this.
		job?.cancel()
		job = JobSlot.launch(SupervisorJob() + Dispatchers.Main) {
			// 다른 조건에 의해 코루틴이 시작되었다면 새롭게 실행하지 않음
			if (!isIdle()) return@launch

			// Reset inside the coroutine so a restart never reuses timing or ratio from an earlier
			// run.
			exposedSinceMillis = -1L
			lastRatio = -1.0f
			while (isIdle()) {
				if (checkExposure()) {
					// 노출에 대한 더 이상의 작업이 없으므로 코루틴 종료
					break
				}

				// 다음 검사 전까지 대기
				delay(checkIntervalMillis)
			}
			// Moving to Running ends the slot's Idle life; later start() calls will launch a fresh
			// tracker.
			tryStart()
		}
	}

	/**
	 * 노출 추적(Job)을 취소합니다.
	 *
	 * 현재 실행 중인 Job이 있을 경우 이를 취소하고 null로 초기화합니다.
	 */
	fun stop() {
		job?.cancel()
		job = null
	}

	/**
	 * 대상 뷰의 화면 노출 상태를 확인합니다.
	 *
	 * - 대상 뷰가 포커스를 가지고 있지 않으면 상태를 초기화하고 false를 반환합니다.
	 * - 대상 뷰의 노출 비율을 계산하고 비교합니다.
	 * - [exposureThreshold]에서 지정한 임계치를 충족하지 못한 경우 초기화된 상태로 전환합니다.
	 * - [timeoutMillis]에서 지정한 시간 동안 노출이 유지된 경우 [onViewable] 콜백을 실행하고 true를 반환합니다.
	 *
	 * @return [onViewable] 콜백이 실행되었으면 true, 그렇지 않다면 false.
	 */
	private fun checkExposure(): Boolean {
		// Without window focus the run is reset, so viewability must be rebuilt from zero once
		// focus returns.
		if (!targetView.hasWindowFocus()) {
			// 포커스가 생길 때까지 대기하고 다음 체크 때 재시작
			exposedSinceMillis = -1L
			lastRatio = -1.0f
			return false
		}

		val ratio = ExposureCalculator.calculateRatio(
			view = targetView,
			minWidth = minWidthPx,
			minHeight = minHeightPx,
			rateThreshold = visibilityRatio,
		)

		val prevRatio = lastRatio
		// Logging only on change keeps the periodic checks from repeating the same line.
		if (prevRatio != ratio) {
			lastRatio = ratio
			if (ratio > 0f) {
				val percentage = String.format(Locale.getDefault(), "%.2f%%", ratio * 100)
				Logger2.d("$name is exposed: ratio = $percentage")
			} else {
				Logger2.d("$name is not exposed")
			}
		}

		// 0.0f 보다 큰 값은 모두 노출이 된것으로 판단해야 한다.
		if (prevRatio <= 0.0f && ratio > 0.0f) onExposed()

		// Any dip below the threshold discards accumulated time, so the duration must be
		// continuous.
		if (ratio < exposureThreshold) {
			// 최초 노출이 이루어지지 않았거나 타임아웃 시간 동안 계속 노출된 상태가 아니면 재시작
			exposedSinceMillis = -1L
			return false
		}

		// elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the
		// duration.
		val elapsed = SystemClock.elapsedRealtime()
		when {
			// 최초 노출 시작 시각 초기화
			exposedSinceMillis <= 0L -> {
				exposedSinceMillis = elapsed
			}

			// 노출 지속 시간이 타임아웃 시간 미만이면 계속 대기
			elapsed - exposedSinceMillis < timeoutMillis -> {
				return false
			}

			else -> {
				onViewable()
				return true
			}
		}

		return false
	}

	class Builder(
		val name: String,
		val targetView: View,
	) {

		var minWidthPx: Int = DensityUtil.dpToPx(targetView.context, DefaultMinWidthDp)

		var minHeightPx: Int = DensityUtil.dpToPx(targetView.context, DefaultMinHeightDp)

		/**
		 * Fixed at creation from the context; unlike the size limits it cannot be overridden
		 * before build().
		 */
		val exposureRatio: Float = ratioFor(targetView.context)

		var config: ExposureConfig? = null

		/**
		 * Both callbacks must be assigned before build(), otherwise reading them in the
		 * constructor throws UninitializedPropertyAccessException.
		 */
		lateinit var onExposed: () -> Unit

		lateinit var onViewable: () -> Unit

		fun build(): ExposureTracker {
			return ExposureTracker(this)
		}

	}

	companion object {

		private const val DefaultMinWidthDp = 200
		private const val DefaultMinHeightDp = 50

		private const val DefaultExposureThreshold = 0.5f

		/**
		 * 태블릿이 아닌 기기에서 사용되는 [Builder.exposureRatio] 값입니다.
		 */
		private const val DefaultExposureRatio = 0.0f

		/**
		 * 태블릿용 [Builder.exposureRatio] 값입니다.
		 *
		 * 이 값은 Builder 초기화 시 태블릿 여부에 따라 사용됩니다.
		 */
		private const val DefaultTabletExposureRatio = 0.72f

		/**
		 * 지정한 값을 0과 1의 범위 안으로 제한(clamp)합니다.
		 *
		 * @receiver Float 제한을 적용할 값
		 * @return 0.0f과 1.0f 사이의 값. 입력 값이 0보다 작으면 0.0f, 1보다 크면 1.0f를 반환합니다.
		 */
		private fun Float.limitTo0To1(): Float {
			// NaN fails both the range check and <= 0, so it is mapped to 1.0f.
			if (this in 0.0f..1.0f) return this
			return if (this <= 0.0f) 0.0f else 1.0f
		}

		/**
		 * [Builder] 생성 시 사용할 [Builder.exposureRatio] 값을 반환합니다.
		 *
		 * 대상 화면이 태블릿인지 여부에 따라 다른 값을 반환합니다.
		 * - 태블릿: [DefaultTabletExposureRatio]
		 * - 일반 기기: [DefaultExposureRatio]
		 *
		 * @param context [Context] 태블릿 여부를 확인하는 데 사용됩니다.
		 * @return 화면 노출 기준 값 (Float)
		 */
		fun ratioFor(context: Context): Float {
			return if (context.isTablet) DefaultTabletExposureRatio else DefaultExposureRatio
		}

		/**
		 * 입력된 컨텍스트가 태블릿 디바이스를 나타내는지 여부입니다.
		 *
		 * 현재는 항상 false를 반환합니다.
		 */
		private val Context.isTablet: Boolean
			get() = false

	}

}
