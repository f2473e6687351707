package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.utils.Pair

/** Destructures the view models' index/value pairs as (left, right). */
internal operator fun <L, R> Pair<L, R>.component1(): L = left

internal operator fun <L, R> Pair<L, R>.component2(): R = right
