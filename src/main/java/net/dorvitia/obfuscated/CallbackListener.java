package net.dorvitia.obfuscated;

/**
 * 요청 결과를 받기 위한 콜백 interface
 *
 */
public interface CallbackListener {


    /**
     * 완료 시 콜백
     */
    public void onFinished();

    /**
     * 취소 시 콜백
     */
    public void onCancelled( RequestTask obj );


    /**
     * 성공 시 콜백
     */
    public void onResult( RequestTask obj, Object response );


    /**
     * 실패 시 콜백
     */
    public void onFailure( RequestTask obj, Throwable cause );

}
