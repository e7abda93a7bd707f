/*
 * Declares six car-testing page URL builders, each taking a task id and an int type and returning
 * a String; CWHtmlModelInterface repeats all six signatures.
 */
package com.beldetor.util.html.local;

/**
 * 汽车检测
 */
public interface CWCarDetectHtmlInterface {

    String getWorkTaskExternalTestingManageHtmlURLWithTaskId(String taskId, int type);

    String getWorkTaskFrameworkManageHtmlURLWithTaskId(String taskId, int type);

    String getWorkTaskInPlaceStartManageHtmlURLWithTaskId(String taskId, int type);

    String getWorkTaskInsideTestingManageHtmlURLWithTaskId(String taskId, int type);

    String getWorkTaskWholeCarAbrasionTestingManageHtmlURLWithTaskId(String taskId, int type);

    String getWorkTaskWholeCarPaintTestingManageHtmlURLWithTaskId(String taskId, int type);

}
