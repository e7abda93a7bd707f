package com.beldetor.dto;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * The follow-up people query asks for the page it was built with: Networks sends the request as
 * fastjson writes it.
 */
public class CluesDistributedListRequestTest {

	@Test
	public void theRequestedPageIsSent() {
		JSONObject body = JSON.parseObject(JSON.toJSONString(
				new CluesDistributedListRequest("r1", "s1", "0102", "btn48", "张三", 2, 20)));
		assertEquals(2, body.getIntValue("pageNo"));
		assertEquals(20, body.getIntValue("pageSize"));
	}
}
