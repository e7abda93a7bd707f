/*
 * Default toString: the simple class name followed by this object's fastjson text, such as
 * Foo{"a":1}.
 */
package com.beldetor.library.entity;

import com.alibaba.fastjson.JSON;

/**
 * 实体基类：默认以 JSON 文本表示自身，子类可覆盖 toString
 */
public class EntityBase {

	@Override
	public String toString() {
		return getClass().getSimpleName() + JSON.toJSONString(this);
	}
}
