package com.kakao.adfit.exposure

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class JobSlot {

	companion object {

		/**
		 * JobSlot 인스턴스를 생성하고 주어진 [block]을 실행합니다.
		 *
		 * 이 메서드는 새로운 JobSlot을 생성한 뒤, [block]을 해당 JobSlot 인스턴스와 함께 실행합니다.
		 * Job을 설정한 뒤 JobSlot이 Idle 상태가 아닌 경우에는 null을 반환합니다.
		 *
		 * @param coroutineContext 코루틴이 실행될 CoroutineContext
		 * @param block 실행할 suspend 함수로, JobSlot을 인자로 받습니다.
		 * @return 성공적으로 실행된 경우 JobSlot 인스턴스, 실패한 경우 null
		 */
		fun launch(
			coroutineContext: CoroutineContext,
			block: suspend JobSlot.() -> Unit,
		): JobSlot? {
			// The slot is created Idle before launch, so the block can already observe it; setJob
			// runs after launch and may find the state changed.
			return JobSlot().also { jobSlot ->
				val job = CoroutineScope(coroutineContext).launch {
					jobSlot.block()
				}
				jobSlot.setJob(job)
			}.let {
				// StateIdle 상태가 아닐 경우, 정상적으로 실행된 것이 아니므로 null 반환
				if (!it.isIdle()) return@let null
				it
			}
		}
	}

	// 현재 실행 중인 코루틴 Job을 저장하는 변수
	private var job: Job? = null

	// 현재 JobSlot의 상태 값. StateIdle: 대기, StateRunning: 실행 중, StateTerminated: 종료됨
	private val state = AtomicInteger(StateIdle)

	/**
	 * 주어진 Job을 현재 JobSlot에 설정합니다. Job이 null이 아니면서 상태가 Idle이 아닌 경우에는 설정하지 않으며,
	 * 이때 상태가 Terminated이면 Job을 취소합니다.
	 *
	 * @param job 설정할 Job. 기존 Job을 교체하거나 취소할 수 있습니다.
	 */
	fun setJob(job: Job?) {
		// Clearing to null is always allowed; a non-null job is kept only while Idle.
		if (job == null || isIdle()) {
			this.job = job
		} else if (state.get() == StateTerminated) {
			job.cancel()
		}
	}

	/**
	 * JobSlot의 상태를 Idle에서 Running으로 전환합니다.
	 *
	 * 상태가 Idle이 아니면 함수는 아무 작업도 하지 않고 종료되며, 상태가 Running으로 성공적으로 전환된 경우 true를 반환합니다.
	 *
	 * @return 상태가 Running으로 성공적으로 전환되었으면 true, 그렇지 않으면 false
	 */
	fun tryStart(): Boolean {
		if (!state.compareAndSet(StateIdle, StateRunning)) return false
		setJob(null)
		return true
	}

	/**
	 * JobSlot이 Idle 상태인 동안 Job이 설정될 때까지 대기합니다.
	 *
	 * Idle 상태에서 Job이 설정된 경우 true를 반환합니다.
	 * Job이 설정되기 전에 Idle 상태가 아니게 되면 false를 반환합니다.
	 *
	 * @return JobSlot이 Idle 상태이고 Job이 설정된 경우 true, 그렇지 않으면 false
	 */
	suspend fun awaitJob(): Boolean {
		// Polls every 1 ms because launch() sets the job only after the coroutine is started,
		// possibly after the block has begun.
		while (isIdle()) {
			if (job != null) {
				return true
			}
			delay(1L)
		}
		return false
	}

	/**
	 * Job이 설정될 때까지 대기하고, 이후 상태를 Running으로 전환하려 시도합니다.
	 * awaitJob 호출로 Job이 설정된 것을 확인한 후, tryStart 호출로 상태를 Running으로 성공적으로 전환한 경우 true를 반환합니다.
	 * Job이 설정되기 전에 상태가 Idle이 아니게 되면 false를 반환합니다.
	 *
	 * @return JobSlot이 성공적으로 Running 상태로 전환된 경우 true, 그렇지 않으면 false
	 */
	suspend fun awaitAndTryStart(): Boolean {
		return awaitJob() && tryStart()
	}

	/**
	 * JobSlot의 상태를 Idle에서 Terminated로 전환하고, JobSlot에 할당된 Job이 있는 경우 이를 취소합니다.
	 * 이후 JobSlot에서 할당된 Job을 제거하고 null로 설정합니다. 상태가 Idle이 아닌 경우 함수는 아무 작업도 수행하지 않습니다.
	 *
	 * @return 상태가 성공적으로 Terminated로 전환되었으면 true, 그렇지 않으면 false
	 */
	fun cancel(): Boolean {
		// Only Idle moves to Terminated, so a slot that reached Running can no longer be cancelled
		// through it.
		if (!state.compareAndSet(StateIdle, StateTerminated)) return false
		job?.cancel()
		setJob(null)
		return true
	}

	/**
	 * JobSlot이 현재 Idle 상태인지 반환합니다.
	 * 상태가 Idle인 경우 true를 반환하며, 그렇지 않으면 false를 반환합니다.
	 *
	 * @return JobSlot이 Idle 상태인지 여부
	 */
	fun isIdle(): Boolean {
		return state.get() == StateIdle
	}

}

private const val StateIdle = 0
private const val StateRunning = 1
private const val StateTerminated = 2
