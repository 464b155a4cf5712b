package net.dorvitia.obfuscated;

// ParentJobNode 참조, JobChildNode 상속, ChildHandle 구현
public final class ChildCancelHandler extends JobChildNode implements ChildHandle {
    /**
     * Receives the owning job when the handler runs.
     */
    public final ParentJobNode node;

    /**
     * 생성자, 필수 프로퍼티 설정
     */
    public ChildCancelHandler(ParentJobNode node) {
        this.node = node;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().cas(cause); // 소속 작업의 cas(cause) 호출
    }

    @Override
    public JobParent getParent() {
        return getJob();
    }

    @Override
    public Object invoke(Object cause) {
        // cause must be a Throwable or null, or the cast throws ClassCastException; the shared
        // unit instance is the result.
        invokeHandler((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    /**
     * 소속 작업을 node에 전달합니다.
     * 
     * @param cause 원인
     */
    @Override
    public void invokeHandler(Throwable cause) {
        // node.remove() 호출
        node.remove(getJob());
    }
}
